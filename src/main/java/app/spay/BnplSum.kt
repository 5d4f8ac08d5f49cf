/*
 * Amount and nullable currency of a payment; @JvmField exposes both as plain Java fields.
 */
package app.spay

data class BnplSum(
    @JvmField val sum: Long,
    @JvmField val currency: String?
)
