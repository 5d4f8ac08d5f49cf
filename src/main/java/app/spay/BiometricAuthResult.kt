/*
 * Carries an authentication outcome, and isEnabled is true only when isAuthSuccess is true, which
 * defaults to false.
 */
package app.spay

data class BiometricAuthResult(
    val authData: Any? = null,
    val error: String? = null,
    val isAuthSuccess: Boolean = false,
) : Enabledable {
    override fun isEnabled(): Boolean = isAuthSuccess
}
