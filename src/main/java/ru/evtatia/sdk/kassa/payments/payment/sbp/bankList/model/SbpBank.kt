package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model

/**
 * A bank of the fast payment system: its name, logo address and the link that opens its app.
 */
data class SbpBank(val name: String, val logo: String, val url: String)
