/*
 * Runs the SMS code confirmation screen as a state machine. Each call takes the current state and
 * an incoming action, picks a handler by the kind of state, and returns an Out. The Out holds the
 * next state and a builder of follow-up work. Input blocks in that builder produce further actions
 * from the `reducer` function, from `sessionGateway` start or confirm calls, or from
 * `inputHandler`. Output blocks hand effects to `effectHandler`. `processId` is copied into every
 * state built here. Actions a state does not handle go to Out.skip with the unchanged state and
 * `inputHandler`.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Instances serve as a (State, Action) -> Out function. The suspend collaborators and the gateway
 * are called only inside builder blocks, so invoke itself never suspends.
 */
internal class SmsConfirmReducer(
    private val reducer: suspend (SmsConfirm.State) -> SmsConfirm.Action,
    private val effectHandler: suspend (SmsConfirm.Effect) -> Unit,
    private val inputHandler: suspend () -> SmsConfirm.Action,
    private val sessionGateway: SmsConfirmInteractor,
    private val analyticsLogger: SmsConfirm.AnalyticsLogger?
) : (SmsConfirm.State, SmsConfirm.Action) -> Out<SmsConfirm.State, SmsConfirm.Action> {

    override operator fun invoke(
        state: SmsConfirm.State,
        action: SmsConfirm.Action
    ): Out<SmsConfirm.State, SmsConfirm.Action> {
        // Receives the old state with the action before any transition. When no logger is given,
        // nothing is recorded.
        analyticsLogger?.invoke(state, action)

        // This when has no else branch, so the compiler requires a branch for every state kind.
        return when (state) {
            is SmsConfirm.State.Init -> onInit(state, action)
            is SmsConfirm.State.InitialError -> onInitialError(state, action)
            is SmsConfirm.State.Confirm -> onConfirm(state, action)
            is SmsConfirm.State.Content -> onContent(state, action)
            is SmsConfirm.State.Error -> onError(state, action)
        }
    }

    private fun onInit(
        state: SmsConfirm.State.Init,
        action: SmsConfirm.Action
    ): Out<SmsConfirm.State, SmsConfirm.Action> {
        // Both start outcomes leave Init. Success opens Content with the returned session and an
        // empty code. Failure keeps the failure in InitialError.
        return when (action) {
            is SmsConfirm.Action.SessionStartSuccess -> Out(
                SmsConfirm.State.Content(state.processId, action.session, "")
            ) { inputReduce() }
            is SmsConfirm.Action.SessionStartFail -> Out(
                SmsConfirm.State.InitialError(state.processId, action.failure)
            ) { inputReduce() }
            else -> Out.skip(state, inputHandler)
        }
    }

    private fun onInitialError(
        state: SmsConfirm.State.InitialError,
        action: SmsConfirm.Action
    ): Out<SmsConfirm.State, SmsConfirm.Action> {
        // Only RestartSession leaves this state: it goes back to Init and asks the gateway for a
        // new session.
        return when (action) {
            is SmsConfirm.Action.RestartSession -> Out(
                SmsConfirm.State.Init(state.processId)
            ) { inputInitialErrorFlow(state) }
            else -> Out.skip(state, inputHandler)
        }
    }

    private fun onContent(
        state: SmsConfirm.State.Content,
        action: SmsConfirm.Action
    ): Out<SmsConfirm.State, SmsConfirm.Action> {
        // CodeChanged keeps the state and lets inputContentAction choose between confirming and
        // storing the code. ConfirmCode moves to Confirm holding the typed code. RestartSession
        // drops the session by returning to Init.
        return when (action) {
            is SmsConfirm.Action.CodeChanged -> Out(state) { inputContentAction(state, action) }
            is SmsConfirm.Action.ConfirmCode -> Out(
                SmsConfirm.State.Confirm(state.processId, state.session, action.code)
            ) { inputContentFlow(action, state) }
            is SmsConfirm.Action.RestartSession -> Out(
                SmsConfirm.State.Init(state.processId)
            ) { inputContentLoad(state) }
            is SmsConfirm.Action.UpdateCode -> {
                // This is the only place the stored code changes, and copy keeps the session and
                // processId.
                Out(state.copy(code = action.code)) { inputReduce() }
            }
            is SmsConfirm.Action.ShowHelp -> Out(state) { outputHelp() }
            else -> Out.skip(state, inputHandler)
        }
    }

    private fun onConfirm(
        state: SmsConfirm.State.Confirm,
        action: SmsConfirm.Action
    ): Out<SmsConfirm.State, SmsConfirm.Action> {
        // ConfirmFail moves to Error with attemptsLeft replaced by the action's count and the code
        // cleared. TechnicalFail returns to Content with an empty code and keeps the old
        // attemptsLeft. A repeated ConfirmCode resends without changing state.
        return when (action) {
            is SmsConfirm.Action.ConfirmCode -> Out(state) { inputConfirmFlow(state, action) }
            is SmsConfirm.Action.ConfirmSuccess -> Out(state) { outputCloseSession() }
            is SmsConfirm.Action.ConfirmFail -> Out(
                SmsConfirm.State.Error(state.processId, state.session.copy(
                    attemptsLeft = action.attemptsLeft
                ), "", action.failure)
            ) { inputReduce() }
            is SmsConfirm.Action.TechnicalFail -> Out(
                SmsConfirm.State.Content(state.processId, state.session, "")
            ) { outputActionEffect(action) }
            else -> Out.skip(state, inputHandler)
        }
    }

    private fun onError(
        state: SmsConfirm.State.Error,
        action: SmsConfirm.Action
    ): Out<SmsConfirm.State, SmsConfirm.Action> {
        // Any code change leaves Error for Content carrying the new code, so the error is gone
        // once the user types.
        return when (action) {
            is SmsConfirm.Action.CodeChanged -> Out(
                SmsConfirm.State.Content(state.processId, state.session, action.code)
            ) { inputErrorAction(state, action) }
            is SmsConfirm.Action.RestartSession -> Out(
                SmsConfirm.State.Init(state.processId)
            ) { inputErrorLoad(state) }
            is SmsConfirm.Action.ShowHelp -> Out(state) { outputHelp() }
            else -> Out.skip(state, inputHandler)
        }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputInitialErrorFlow(
        state: SmsConfirm.State.InitialError,
    ) {
        // `this.state` is the builder's state; the InitialError parameter is read only for its
        // processId. The same split holds in the helpers below.
        input { reducer(this.state) }
        // In Init only SessionStartSuccess and SessionStartFail are handled, so any other result
        // of startSession is skipped there.
        input { sessionGateway.startSession(state.processId) }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputErrorLoad(state: SmsConfirm.State.Error) {
        input { reducer(this.state) }
        input { sessionGateway.startSession(state.processId) }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputErrorAction(
        state: SmsConfirm.State.Error,
        action: SmsConfirm.Action.CodeChanged
    ) {
        input { reducer(this.state) }
        // CodeChangeMapper gets the old Error state, not the Content state built in onError.
        input { CodeChangeMapper(state, action)() }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputContentLoad(state: SmsConfirm.State.Content) {
        input { reducer(this.state) }
        input { sessionGateway.startSession(state.processId) }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputContentFlow(
        action: SmsConfirm.Action.ConfirmCode,
        state: SmsConfirm.State.Content
    ) {
        input { reducer(this.state) }
        // Sends the parameter's attemptsLeft, which equals the count held by the new Confirm
        // state.
        input { sessionGateway.confirmSms(state.processId, action.code, state.session.attemptsLeft) }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputContentAction(
        state: SmsConfirm.State.Content,
        action: SmsConfirm.Action.CodeChanged
    ) {
        // A code of the session's full length is confirmed at once; a shorter one is only kept.
        input {
            // With codeLength 6, "12345" yields UpdateCode and "123456" yields
            // ConfirmCode("123456").
            if (action.code.length == state.session.codeLength) SmsConfirm.Action.ConfirmCode(action.code)
            else SmsConfirm.Action.UpdateCode(action.code)
        }
        // After the chosen action, inputHandler supplies the next one.
        input { inputHandler() }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.outputActionEffect(
        action: SmsConfirm.Action.TechnicalFail
    ) {
        output { effectHandler(SmsConfirm.Effect.ShowFailure(action.failure)) }
        // This helper has no state parameter, so `state` resolves to the builder's property.
        input { reducer(state) }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputConfirmFlow(
        state: SmsConfirm.State.Confirm,
        action: SmsConfirm.Action.ConfirmCode
    ) {
        // The state is unchanged here, and unlike inputContentFlow, no `reducer` call comes before
        // the gateway.
        input { sessionGateway.confirmSms(state.processId, action.code, state.session.attemptsLeft) }
        input { inputHandler() }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.outputCloseSession() {
        // Success keeps the state as it was, and only this effect tells the caller that
        // confirmation finished.
        output { effectHandler(SmsConfirm.Effect.ConfirmSmsSuccess) }
        input { inputHandler() }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.inputReduce() {
        // Follows each transition here that builds a new state without further work.
        input { reducer(state) }
    }

    private fun Out.Builder<SmsConfirm.State, SmsConfirm.Action>.outputHelp() {
        // Help is shown from Content and Error alike. The state stays, and inputHandler supplies
        // the next action.
        output { effectHandler(SmsConfirm.Effect.ShowHelp) }
        input { inputHandler() }
    }
}
