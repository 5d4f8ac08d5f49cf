/*
 * An AuthResult carrying a URI; mode defaults to the single OrderBnplAgreementMode object.
 */
package app.spay

data class ShowOrderBnplAgreementScreen(
    val mode: OrderBnplAgreementMode = OrderBnplAgreementMode,
    val uri: String
) : AuthResult()
