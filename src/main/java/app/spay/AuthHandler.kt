package app.spay

import spay.sdk.RedirectActivity

/** One check of the full card emission's sign-in, which [AnyPassesChecker] runs in turn. */
interface AuthHandler {
    suspend fun canHandle(activity: RedirectActivity): Boolean

    suspend fun handle(activity: RedirectActivity, flowType: AuthFlowType): Enabledable
}

/** The full card emission's checks failed. */
class EmissionsAuthFailure : Enabledable {
    override fun isEnabled() = false
}
