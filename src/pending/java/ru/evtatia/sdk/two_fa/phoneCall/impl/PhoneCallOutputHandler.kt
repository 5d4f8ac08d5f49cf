/*
 * A state machine for confirming a two-factor code by phone call: each incoming action, together
 * with the current state, becomes the next state plus follow-up work. The work comes in two kinds:
 * input blocks that produce the next action, and output blocks that send effects out. Init starts
 * a session and leads to Content or InitialError. Content submits a code and moves to Confirm,
 * which ends in success, Error, or back to Content. Every transition that changes state queues
 * stateHandler first, so the new state is handed on before any gateway call starts.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State

/**
 * The gateway does the network work and returns its outcome as an action. inputHandler waits for
 * the next user action, and effectHandler carries one-off effects such as navigation or a failure
 * message.
 */
public class PhoneCallOutputHandler(
    val effectHandler: suspend (PhoneCall.Effect) -> Unit,
    val stateHandler: suspend (PhoneCall.State) -> PhoneCall.Action,
    val inputHandler: suspend () -> PhoneCall.Action,
    val gateway: PhoneCallGateway,
    val analyticsLogger: PhoneCall.AnalyticsLogger?
) : (PhoneCall.State, PhoneCall.Action) -> Out<PhoneCall.State, PhoneCall.Action> {

    /**
     * Logs every state and action pair before reducing, even pairs that the matching reducer then
     * skips.
     */
    override fun invoke(currentState: PhoneCall.State, action: PhoneCall.Action): Out<PhoneCall.State, PhoneCall.Action> {
        analyticsLogger?.invoke(currentState, action)
        return when (currentState) {
            is State.Init -> reduceInit(currentState, action)
            is State.InitialError -> reduceInitialError(currentState, action)
            is State.Confirm -> reduceConfirm(currentState, action)
            is State.Content -> reduceContent(currentState, action)
            is State.Error -> reduceError(currentState, action)
        }
    }

    /**
     * Handles the idle session screen where the user types a code. Any action not listed keeps the
     * state and waits for the next input.
     */
    fun reduceContent(
        currentState: State.Content,
        action: PhoneCall.Action
    ): Out<State, PhoneCall.Action> {
        return when (action) {
            is PhoneCall.Action.RestartSession -> {
                // Restarting drops the session and the typed code, keeping only processId and
                // nextSessionType. The gateway's start result is then handled by reduceInit.
                Out.invoke(State.Init(currentState.processId, currentState.nextSessionType)) {
                    input { stateHandler(state) }
                    input { gateway.startSession(currentState.processId) }
                }
            }
            is PhoneCall.Action.NextAvailableSession -> {
                Out.invoke(currentState) {
                    // The state stays as it is; the gateway's result arrives later as an action,
                    // such as ForwardToNextAvailableSession.
                    input { gateway.nextAvailableSession(currentState.processId, currentState.nextSessionType) }
                    input(inputHandler)
                }
            }
            is PhoneCall.Action.ForwardToNextAvailableSession -> {
                Out.invoke(currentState) {
                    output { effectHandler(PhoneCall.Effect.ForwardToNextAvailableSession(currentState.nextSessionType)) }
                    input(inputHandler)
                }
            }
            is PhoneCall.Action.ConfirmCode -> {
                // Submitting a code switches to Confirm, so a second ConfirmCode is handled by
                // reduceConfirm rather than here.
                Out.invoke(State.Confirm(currentState.processId, currentState.session, action.code, currentState.nextSessionType)) {
                    input { stateHandler(state) }
                    input { gateway.confirmCode(currentState.processId, action.code) }
                }
            }
            is PhoneCall.Action.UpdateCode -> Out.invoke(currentState.copy(code = action.code)) {
                input { stateHandler(state) }
            }
            is PhoneCall.Action.CodeChanged -> {
                Out.invoke(currentState) {
                    // Passes the new code and the current session to the gateway, which may reply
                    // with an action such as UpdateCode or ConfirmCode.
                    input { gateway.codeChanged(action.code, currentState.session) }
                    input(inputHandler)
                }
            }
            else -> Out.skip(currentState, inputHandler)
        }
    }

    /**
     * The only way out of a failed session start is RestartSession, which goes back through Init.
     */
    fun reduceInitialError(currentState: State.InitialError, action: PhoneCall.Action): Out<State, PhoneCall.Action> {
        return when (action) {
            is PhoneCall.Action.RestartSession -> {
                Out.invoke(State.Init(currentState.processId, currentState.nextSessionType)) {
                    input { stateHandler(state) }
                    input { gateway.startSession(currentState.processId) }
                }
            }
            else -> Out.skip(currentState, inputHandler)
        }
    }

    fun reduceConfirm(
        currentState: State.Confirm,
        action: PhoneCall.Action
    ): Out<State, PhoneCall.Action> {
        return when (action) {
            is PhoneCall.Action.ConfirmCode -> {
                // A repeat confirmation while one is already in flight stays in Confirm and calls
                // the gateway again.
                Out.invoke(currentState) {
                    input { gateway.confirmCode(currentState.processId, action.code) }
                    input(inputHandler)
                }
            }
            is PhoneCall.Action.ConfirmSuccess -> {
                Out.invoke(currentState) {
                    output { effectHandler(PhoneCall.Effect.ConfirmSuccess) }
                    input(inputHandler)
                }
            }
            is PhoneCall.Action.ConfirmFail -> {
                // A rejected code moves to Error with the typed code cleared and the session's
                // attemptsLeft replaced by the server's count. For example, a session with 3
                // attempts that fails with attemptsLeft 2 is stored as 2.
                Out.invoke(
                    State.Error(
                        currentState.processId,
                        currentState.session.copy(attemptsLeft = action.attemptsLeft),
                        "",
                        action.failure,
                        currentState.nextSessionType
                    )
                ) {
                    input { stateHandler(state) }
                }
            }
            is PhoneCall.Action.TechnicalFail -> {
                // A technical failure returns to Content with an empty code, keeping the session
                // and its attempt count unchanged.
                Out.invoke(
                    State.Content(
                        currentState.processId,
                        currentState.session,
                        "",
                        currentState.nextSessionType
                    )
                ) {
                    // The effect is emitted before stateHandler, so the failure is shown alongside
                    // the restored Content state.
                    output { effectHandler(PhoneCall.Effect.ShowFailure(action.failure)) }
                    input { stateHandler(state) }
                }
            }
            else -> Out.skip(currentState, inputHandler)
        }
    }

    /**
     * Waits only for the outcome of gateway.startSession; user actions arriving meanwhile are
     * skipped.
     */
    fun reduceInit(
        currentState: State.Init,
        action: PhoneCall.Action
    ): Out<State, PhoneCall.Action> {
        return when (action) {
            is PhoneCall.Action.SessionStartSuccess -> {
                // A new session always starts with an empty code.
                Out.invoke(
                    State.Content(
                        currentState.processId,
                        action.session,
                        "",
                        currentState.nextSessionType
                    )
                ) {
                    input { stateHandler(state) }
                }
            }
            is PhoneCall.Action.SessionStartFail -> {
                Out.invoke(State.InitialError(currentState.processId, action.failure, currentState.nextSessionType)) {
                    input { stateHandler(state) }
                }
            }
            else -> Out.skip(currentState, inputHandler)
        }
    }

    /**
     * Handles the screen after a rejected code; the user can retype, restart, or move to another
     * session type.
     */
    fun reduceError(currentState: State.Error, action: PhoneCall.Action): Out<State, PhoneCall.Action> {
        return when (action) {
            is PhoneCall.Action.CodeChanged -> {
                // Typing after an error leaves Error at once with the new code, and the gateway is
                // asked about it just as in reduceContent.
                Out.invoke(
                    State.Content(
                        currentState.processId,
                        currentState.session,
                        action.code,
                        currentState.nextSessionType
                    )
                ) {
                    input { stateHandler(state) }
                    input { gateway.codeChanged(action.code, currentState.session) }
                }
            }
            is PhoneCall.Action.RestartSession -> {
                Out.invoke(State.Init(currentState.processId, currentState.nextSessionType)) {
                    input { stateHandler(state) }
                    input { gateway.startSession(currentState.processId) }
                }
            }
            is PhoneCall.Action.NextAvailableSession -> {
                // Same handling as in Content, except that the state kept is Error, so the failure
                // stays on screen until the gateway answers.
                Out.invoke(currentState) {
                    input { gateway.nextAvailableSession(currentState.processId, currentState.nextSessionType) }
                    input(inputHandler)
                }
            }
            is PhoneCall.Action.ForwardToNextAvailableSession -> {
                Out.invoke(currentState) {
                    output { effectHandler(PhoneCall.Effect.ForwardToNextAvailableSession(currentState.nextSessionType)) }
                    input(inputHandler)
                }
            }
            else -> Out.skip(currentState, inputHandler)
        }
    }

}
