/*
 * Wraps a bank app schema, rejecting blank values with IllegalStateException.
 */
package ru.rustore.sdk.pay.internal.bank.domain

internal data class BankSchema(val value: String) {
    init {
        check(value.isNotBlank())
    }
}
