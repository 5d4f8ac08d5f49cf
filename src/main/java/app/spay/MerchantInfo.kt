/*
 * Holds a merchant's display name and optional logo, with a custom string form.
 */
package app.spay

internal data class MerchantInfo(
    val name: TextContent,
    val logo: String?,
) {
    override fun toString(): String = "MerchantData(name=$name, logo=$logo)"
}
