/*
 * Supplies a default Timeout built from the fixed value 500L.
 */
package ru.fp.sdk.corext

internal fun defaultTimeout(): Timeout {
    return Timeout(500L)
}
