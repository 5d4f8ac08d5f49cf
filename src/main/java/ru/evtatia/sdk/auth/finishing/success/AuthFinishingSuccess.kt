package ru.evtatia.sdk.auth.finishing.success

/**
 * The finishing-success screen's model types. [State]: the token and account being loaded
 * ([State.Progress]), the application to sign in to ([Content]), or a failure of either
 * ([ErrorAcquire], [ErrorAccount]).
 */
internal object AuthFinishingSuccess {

    abstract class State : FinishingSuccessEvent() {
        /** The token or the account is being loaded. */
        object Progress : State() {
            override fun toString() = "Progress"
        }
    }
}
