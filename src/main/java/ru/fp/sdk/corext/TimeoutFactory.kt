/*
 * Supplies a new Timeout of 3000L on each call.
 */
package ru.fp.sdk.corext

class TimeoutFactory : () -> Timeout {
    override fun invoke(): Timeout {
        return Timeout(3000L)
    }
}
