package ru.evtatia.sdk.auth.socialAccounts.sberId

import android.net.Uri

/** The Sber ID screen's state: before the user chose, and waiting for the provider's answer. */
sealed class SberIdState
object SberIdInitialState : SberIdState()
object SberIdWaitingState : SberIdState()

/** What the Sber ID screen reacts to. */
sealed class SberIdAction
object SberIdAllowAction : SberIdAction()
object SberIdCancelAction : SberIdAction()
object SberIdLaunchFailed : SberIdAction()
data class SberIdRedirectReceived(val uri: Uri) : SberIdAction()

/**
 * What the Sber ID screen does once: ask for access, open the provider, finish with its answer, or
 * end without one.
 */
sealed class SberIdEffect
object SberIdLoading : SberIdEffect()
object SberIdLaunchRequest : SberIdEffect()
object SberIdAuthorized : SberIdEffect()
object SberIdCancelled : SberIdEffect()
