/*
 * Suspending task whose run delegates straight to the collector's collect.
 */
package ru.fp.sdk.corext

internal class MutexLockContinuation5(
    private val collector: StateCollector
) {

    public suspend fun run(): Unit {
        return collector.collect()
    }
}
