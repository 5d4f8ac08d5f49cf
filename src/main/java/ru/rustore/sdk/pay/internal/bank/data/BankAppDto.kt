/*
 * Carries one bank app entry with its fields as raw strings from the response JSON.
 */
package ru.rustore.sdk.pay.internal.bank.data

internal data class BankAppDto(
    val name: String,
    val logoUrl: String,
    val packageName: String,
    val schema: String
)
