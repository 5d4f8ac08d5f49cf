package spay.sdk.domain.model.response

/** The payer's name, as the divarication screen's login button shows it (`LoginButtonStateBuilder`). */
data class UserInfo(val firstName: String, val lastName: String)
