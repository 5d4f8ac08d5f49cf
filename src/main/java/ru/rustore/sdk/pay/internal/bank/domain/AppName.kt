/*
 * Wraps a bank app name, rejecting blank values with IllegalStateException.
 */
package ru.rustore.sdk.pay.internal.bank.domain

internal data class AppName(val value: String) {
    init {
        check(value.isNotBlank())
    }
}
