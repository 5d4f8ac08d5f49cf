/*
 * A pair of Resource values: a payment's amount and its details.
 */
package app.spay

data class BnplPaymentItem(
    val amount : Resource,
    val details : Resource
)
