package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.Accept
import ru.evtatia.sdk.auth.acceptTerms.Effect
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSuccess
import ru.evtatia.sdk.auth.acceptTerms.Fail
import ru.evtatia.sdk.auth.acceptTerms.Loaded
import ru.evtatia.sdk.auth.acceptTerms.Loading
import ru.evtatia.sdk.auth.acceptTerms.ShowEnrollment
import ru.evtatia.sdk.auth.acceptTerms.ShowError
import ru.evtatia.sdk.auth.acceptTerms.State
import ru.evtatia.sdk.auth.acceptTerms.Action
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The accept-terms screen's rules: [handlers] hear each event first; only Accept leaves Loaded,
 * for Loading while the enrollment accepts the terms; its next step is handed on and a failure
 * shown, both back in Loaded. Other events keep the state.
 */
internal class AcceptTermsFeature(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val repository: AcceptTermsRepository,
    private val handlers: AcceptTermsHandlers,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, wish: Action): Out<State, Action> {
        handlers(state, wish)
        return when {
            state is Loaded && wish is Accept -> Out(Loading) {
                input { showState(this.state) }
                input { repository.acceptTerms(wish.processId) }
            }
            state is Loading && wish is EnrollmentSuccess -> Out(Loaded) {
                output { showEffect(ShowEnrollment(wish.process)) }
                input { showState(this.state) }
            }
            state is Loading && wish is Fail -> Out(Loaded) {
                output { showEffect(ShowError(wish.failure)) }
                input { showState(this.state) }
            }
            else -> Out.skip(state, source)
        }
    }
}
