/*
 * Suspending task whose run delegates straight to the loader's fetchInfo.
 */
package ru.fp.sdk.corext

internal class ContextContinuation2(
    private val loader: CallStateRepository
) {

    public suspend fun run() {
        return loader.fetchInfo()
    }
}
