/*
 * Auth result holding a phone number and the flow type; toString prints it under another name.
 */
package app.spay

internal data class PhoneNumberAuthorization(
    val number: String,      // Номер телефона
    val reason: AuthFlowType // Причина авторизации
) : AuthResultBase() {
    override fun toString(): String = "HandleWebViewAuthorizationWithPhoneNumber(number=$number, reason=$reason)"
}
