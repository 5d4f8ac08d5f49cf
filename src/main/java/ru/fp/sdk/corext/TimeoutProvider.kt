/*
 * Supplies a fixed Timeout of 500 each time it is invoked.
 */
package ru.fp.sdk.corext

object TimeoutProvider: () -> Timeout {
    override fun invoke() = Timeout(500)
}
