/*
 * Runs the phone-call confirmation screen as a state machine that maps the current state and an
 * incoming action to a next state plus deferred work. Init waits for the session to start.
 * InitialError and Error allow a restart, Content collects the typed code, and Confirm waits for
 * the confirmation result. Input blocks produce further actions, either by publishing the state
 * through stateEffect or by calling the session service, while output blocks only send one-off
 * effects through showEffect. State and action pairs that no branch handles go to Out.skip with
 * skipEffect.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Dependencies arrive as suspend lambdas, so the reducer stays synchronous and only describes
 * work. stateEffect, showEffect and sessionService are internal rather than private, which leaves
 * them reachable from NextSessionRouter and ErrorNextSessionRouter, both of which are handed this
 * instance.
 */
internal class PhoneCallReducer(
    internal val stateEffect: suspend (PhoneCall.State) -> PhoneCall.Action,
    internal val showEffect: suspend (PhoneCall.Effect) -> Unit,
    private val skipEffect: suspend () -> PhoneCall.Action,
    internal val sessionService: PhoneCallInteractorImpl,
    private val analyticsLogger: PhoneCall.AnalyticsLogger?
) : (PhoneCall.State, PhoneCall.Action) -> Out<PhoneCall.State, PhoneCall.Action> {

    override fun invoke(
        state: PhoneCall.State,
        action: PhoneCall.Action
    ): Out<PhoneCall.State, PhoneCall.Action> {

        // Every pair is logged before dispatch, including pairs that end in Out.skip; with a null
        // logger nothing is logged.
        analyticsLogger?.invoke(state, action)

        // This when is an expression without else, so it must cover every State subtype, and
        // adding a subtype forces a new branch here.
        return when (state) {
            is PhoneCall.State.Init -> reduceInit(state, action)
            is PhoneCall.State.InitialError -> reduceInitialError(state, action)
            is PhoneCall.State.Confirm -> reduceConfirm(state, action)
            is PhoneCall.State.Content -> reduceContent(state, action)
            is PhoneCall.State.Error -> reduceError(state, action)
        }
    }

    private fun reduceInit(
        state: PhoneCall.State.Init,
        action: PhoneCall.Action
    ): Out<PhoneCall.State, PhoneCall.Action> {
        // Init reacts only to the outcome of a session start; typed codes and restarts are ignored
        // until a session exists.
        return when (action) {
            is PhoneCall.Action.SessionStartSuccess -> Out(
                PhoneCall.State.Content(
                    processId = state.processId,
                    session = action.session,
                    code = "",
                    nextSessionType = state.nextSessionType,
                ),
            ) {
                // The explicit this selects the receiver's state over the Init parameter of the
                // same name, so the published state is the one the Out receiver holds.
                input { stateEffect(this.state) }
            }
            is PhoneCall.Action.SessionStartFail -> Out(
                PhoneCall.State.InitialError(
                    processId = state.processId,
                    failure = action.failure,
                    nextSessionType = state.nextSessionType
                ),
            ) {
                input { stateEffect(this.state) }
            }
            else -> Out.skip(state, skipEffect)
        }
    }

    private fun reduceInitialError(
        state: PhoneCall.State.InitialError,
        action: PhoneCall.Action
    ): Out<PhoneCall.State, PhoneCall.Action> {
        // A restart is the only way out of InitialError.
        return when (action) {
            is PhoneCall.Action.RestartSession -> Out(
                PhoneCall.State.Init(
                    processId = state.processId,
                    nextSessionType = state.nextSessionType
                ),
            ) {
                input { stateEffect(this.state) }
                // reduceInit handles only SessionStartSuccess and SessionStartFail, so any other
                // action that startSession returns is skipped there.
                input { sessionService.startSession(state.processId) }
            }
            else -> Out.skip(state, skipEffect)
        }
    }

    private fun reduceContent(
        state: PhoneCall.State.Content,
        action: PhoneCall.Action
    ): Out<PhoneCall.State, PhoneCall.Action> {
        // CodeChanged leaves the state untouched and lets the returned action do the work, so the
        // code field changes only when UpdateCode comes back.
        return when (action) {
            is PhoneCall.Action.CodeChanged -> Out(state) {
                // a complete code starts the confirmation, otherwise it is only stored
                input {
                    // Example: with codeLength 4, "123" yields UpdateCode("123") and "1234" yields
                    // ConfirmCode("1234"); a five-character string never matches, so it is only
                    // stored.
                    if (action.code.length == state.session.codeLength) {
                        PhoneCall.Action.ConfirmCode(action.code)
                    } else {
                        PhoneCall.Action.UpdateCode(action.code)
                    }
                }
                input(skipEffect)
            }
            is PhoneCall.Action.ConfirmCode -> Out(
                PhoneCall.State.Confirm(
                    processId = state.processId,
                    session = state.session,
                    code = action.code,
                    nextSessionType = state.nextSessionType,
                ),
            ) {
                input { stateEffect(this.state) }
                // This passes attemptsLeft as it stood before the attempt; reduceConfirm replaces
                // it only with the count carried by ConfirmFail.
                input { sessionService.confirm(state.processId, action.code, state.session.attemptsLeft) }
            }
            is PhoneCall.Action.RestartSession -> Out(
                PhoneCall.State.Init(
                    processId = state.processId,
                    nextSessionType = state.nextSessionType
                ),
            ) {
                input { stateEffect(this.state) }
                input { sessionService.startSession(state.processId) }
            }
            is PhoneCall.Action.UpdateCode -> Out(
                state.copy(code = action.code),
            ) {
                // Only the code changes; processId, session and nextSessionType carry over.
                input { stateEffect(this.state) }
            }
            is PhoneCall.Action.NextAvailableSession ->
                Out(state) {
                    // State is unchanged; whatever action NextSessionRouter returns is fed
                    // back into this reducer.
                    input { NextSessionRouter(this@PhoneCallReducer, state)() }
                    input(skipEffect)
                }
            is PhoneCall.Action.ForwardToNextAvailableSession ->
                Out(state) {
                    // nextSessionType is copied unchanged through every state from Init, so the
                    // forward target is the one fixed at the start.
                    output { showEffect(PhoneCall.Effect.ForwardToNextAvailableSession(state.nextSessionType)) }
                    input(skipEffect)
                }
            else -> Out.skip(state, skipEffect)
        }
    }

    private fun reduceConfirm(
        state: PhoneCall.State.Confirm,
        action: PhoneCall.Action
    ): Out<PhoneCall.State, PhoneCall.Action> {
        // While the state is Confirm the code cannot be edited: CodeChanged and UpdateCode fall
        // through to Out.skip.
        return when (action) {
            is PhoneCall.Action.ConfirmCode -> Out(state) {
                // A repeated ConfirmCode keeps the Confirm state, so its stored code stays the
                // earlier one, while confirm receives the new code.
                input { sessionService.confirm(state.processId, action.code, state.session.attemptsLeft) }
                input(skipEffect)
            }
            is PhoneCall.Action.ConfirmSuccess -> Out(state) {
                // Success does not change the state; it only emits CloseWithSuccess.
                output { showEffect(PhoneCall.Effect.CloseWithSuccess) }
                input(skipEffect)
            }
            is PhoneCall.Action.ConfirmFail -> Out(
                PhoneCall.State.Error(
                    processId = state.processId,
                    session = state.session.copy(attemptsLeft = action.attemptsLeft),
                    code = "",
                    failure = action.failure,
                    nextSessionType = state.nextSessionType,
                ),
            ) {
                // Error keeps the failure and the updated attemptsLeft but clears the code.
                input { stateEffect(this.state) }
            }
            is PhoneCall.Action.TechnicalFail -> Out(
                PhoneCall.State.Content(
                    processId = state.processId,
                    session = state.session,
                    code = "",
                    nextSessionType = state.nextSessionType,
                ),
            ) {
                // A technical failure returns to Content with an empty code and the old
                // attemptsLeft. The failure is shown as a one-off effect instead of being kept in
                // state.
                output { showEffect(PhoneCall.Effect.ShowFailure(action.failure)) }
                input { stateEffect(this.state) }
            }
            else -> Out.skip(state, skipEffect)
        }
    }

    private fun reduceError(
        state: PhoneCall.State.Error,
        action: PhoneCall.Action
    ): Out<PhoneCall.State, PhoneCall.Action> {
        // Typing leaves Error at once: the new Content already holds the code, and the follow-up
        // ConfirmCode or UpdateCode is then reduced by reduceContent.
        return when (action) {
            is PhoneCall.Action.CodeChanged -> Out(
                PhoneCall.State.Content(
                    processId = state.processId,
                    session = state.session,
                    code = action.code,
                    nextSessionType = state.nextSessionType,
                ),
            ) {
                input { stateEffect(this.state) }
                // a complete code starts the confirmation, otherwise it is only stored
                input {
                    // For example, with codeLength 6, a six-character code goes straight to
                    // ConfirmCode, and reduceContent then moves to Confirm.
                    if (action.code.length == state.session.codeLength) {
                        PhoneCall.Action.ConfirmCode(action.code)
                    } else {
                        PhoneCall.Action.UpdateCode(action.code)
                    }
                }
            }
            is PhoneCall.Action.RestartSession -> Out(
                PhoneCall.State.Init(
                    processId = state.processId,
                    nextSessionType = state.nextSessionType
                ),
            ) {
                input { stateEffect(this.state) }
                input { sessionService.startSession(state.processId) }
            }
            is PhoneCall.Action.NextAvailableSession ->
                Out(state) {
                    // Unlike Content, Error routes through ErrorNextSessionRouter, which receives
                    // the Error state including its failure.
                    input { ErrorNextSessionRouter(this@PhoneCallReducer, state)() }
                    input(skipEffect)
                }
            is PhoneCall.Action.ForwardToNextAvailableSession ->
                Out(state) {
                    // This emits the same forward effect as Content, with the nextSessionType
                    // carried into Error.
                    output { showEffect(PhoneCall.Effect.ForwardToNextAvailableSession(state.nextSessionType)) }
                    input(skipEffect)
                }
            else -> Out.skip(state, skipEffect)
        }
    }
}
