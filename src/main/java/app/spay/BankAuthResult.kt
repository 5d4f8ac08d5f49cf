/*
 * Holds a bank authorization outcome and reports itself enabled exactly when the authorization
 * succeeded.
 */
package app.spay

data class BankAuthResult(
    val authData: SidAuthResultModel? = null,
    val error: String? = null,
    val isAuthSuccess: Boolean,
) : Enabledable {
    override fun isEnabled(): Boolean = isAuthSuccess
}
