package ru.evtatia.sdk.kassa.payments.userAuth

import android.content.Intent

/** What the money-account sign-in shows. */
sealed class UserAuthState {
    object Start : UserAuthState()
    object WaitingForAuth : UserAuthState()
    data class Authorized(val phone: String?) : UserAuthState()
    object Cancelled : UserAuthState()
}

/** [AuthResult] carries what the sign-in screen returned. */
sealed class UserAuthAction {
    object Start : UserAuthAction()
    data class AuthResult(val resultCode: Int, val data: Intent?) : UserAuthAction()
}

/** The screen starts the sign-in part's [intent] for a result. */
sealed class UserAuthEffect {
    data class StartAuth(val intent: Intent) : UserAuthEffect()
}
