/*
 * Reports whether the held CacheSnapshot is null when run is called.
 */
package ru.fp.sdk.corext

internal class NullCheckLambda3(
    private val value: CacheSnapshot?
) {

    public fun run(): Boolean {
        return (value == null)
    }
}
