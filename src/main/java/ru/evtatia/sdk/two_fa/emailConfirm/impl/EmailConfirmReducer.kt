/*
 * Drives the email confirmation screen as a state machine: each (State, Action) pair is routed by
 * the current state to a reduce function that returns the next state plus the effects to run.
 * Companion helpers bind those effects onto the Out.Builder. Input blocks produce the next Action
 * from reducerEffect, the ConfirmEffects session calls or skipHandler, and output blocks hand an
 * Effect to actionHandler. The usual path is Init, then Content once a session starts, then
 * Confirm while a code is checked. From Confirm it goes to Error on a rejected code, or back to
 * Content on a technical failure.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.CodeChanged
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.ConfirmCode
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.ConfirmFail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.ConfirmSuccess
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.RestartSession
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.SessionStartFail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.SessionStartSuccess
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.ShowHelp
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.TechnicalFailure
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.UpdateCode
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State.Confirm
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State.Content
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State.Error
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State.Init
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State.InitialError

/**
 * Holds the injected callbacks: reducerEffect maps a state to a follow-up Action, actionHandler
 * receives outgoing Effects, skipHandler supplies the next Action when a step queues nothing else,
 * and effects performs the session calls.
 */
internal class EmailConfirmReducer(
    internal val reducerEffect: suspend (State) -> Action,
    internal val actionHandler: suspend (Effect) -> Unit,
    private val skipHandler: suspend () -> Action,
    internal val effects: ConfirmEffects,
    private val analyticsLogger: EmailConfirm.AnalyticsLogger?
) : (State, Action) -> Out<State, Action> {

    /**
     * The when has no else branch, so adding a State subtype requires a new branch here.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> {
        // Logged before reduction, so actions that end up skipped are logged too.
        analyticsLogger?.invoke(state, action)
        return when (state) {
            is Init -> reduceInit(state, action)
            is InitialError -> reduceInitialError(state, action)
            is Content -> reduceContent(state, action)
            is Error -> reduceError(state, action)
            is Confirm -> reduceConfirm(state, action)
        }
    }

    /**
     * From Init only the outcome of starting a session is accepted; the new Content starts with an
     * empty code and confirmation disabled.
     */
    private fun reduceInit(state: Init, action: Action): Out<State, Action> = when (action) {
        is SessionStartSuccess -> Out.invoke(
            Content(state.processId, action.session, "", false)
        ) {
            bindInitialEffects(this@EmailConfirmReducer, this)
        }

        is SessionStartFail -> Out.invoke(
            InitialError(state.processId, action.failure)
        ) {
            bindSessionStartFailEffects(this@EmailConfirmReducer, this)
        }

        else -> Out.skip(state, skipHandler)
    }

    /**
     * Only RestartSession leaves InitialError: it returns to Init with the same processId and
     * requests a new session.
     */
    private fun reduceInitialError(state: InitialError, action: Action): Out<State, Action>  =
        when (action) {
            is RestartSession -> Out.invoke(Init(state.processId)) {
                bindInitialErrorEffects(this@EmailConfirmReducer, state, this)
            }

            else -> Out.skip(state, skipHandler)
        }

    /**
     * Mirrors reduceContent, but UpdateCode moves back to Content, and ConfirmCode has no branch
     * here, so it is skipped until the code is edited.
     */
    @Suppress("DuplicatedCode")
    private fun reduceError(state: Error, action: Action): Out<State, Action> = when (action) {
        is CodeChanged -> Out.invoke(state) {
            bindErrorActionEffects(this@EmailConfirmReducer, action, state, this)
        }
        is UpdateCode -> Out.invoke(
            Content(state.processId, state.session, action.confirmCode, action.enableConfirmAction)
        ) {
            bindErrorCodeEffects(this@EmailConfirmReducer, this)
        }

        is ShowHelp -> Out.invoke(state) { bindOutputEffects(this@EmailConfirmReducer, this) }
        is RestartSession -> Out.invoke(Init(state.processId)) {
            // Restarting drops the error and the session; startSession is called with the Error
            // state's processId.
            bindErrorStateEffects(this@EmailConfirmReducer, state, this)
        }

        else -> Out.skip(state, skipHandler)
    }

    /**
     * Main editing state: edits go CodeChanged then UpdateCode, and ConfirmCode submits the code
     * held in this state.
     */
    private fun reduceContent(state: Content, action: Action): Out<State, Action> =
        when (action) {
            is CodeChanged -> Out.invoke(state) {
                bindActionEffects(this@EmailConfirmReducer, action, state, this)
            }
            is UpdateCode -> Out.invoke(
                state.copy(confirmCode = action.confirmCode, confirmEnabled = action.enableConfirmAction)
            ) {
                // copy keeps processId and session, so codeLength and attemptsLeft survive every
                // edit.
                bindCodeChangedEffects(this@EmailConfirmReducer, this)
            }

            is ConfirmCode -> Out.invoke(Confirm(state.processId, state.session, state.confirmCode)) {
                // The code sent is the one in Content when ConfirmCode arrives, the same value
                // stored in Confirm.
                bindContentCodeEffects(this@EmailConfirmReducer, state, this)
            }

            is ShowHelp -> Out.invoke(state) { bindShowHelpEffects(this@EmailConfirmReducer, this) }
            is RestartSession -> Out.invoke(Init(state.processId)) {
                bindContentEffects(this@EmailConfirmReducer, state, this)
            }

            else -> Out.skip(state, skipHandler)
        }

    /**
     * Confirm waits for the result of effects.confirmCode; any other action arriving meanwhile is
     * skipped.
     */
    private fun reduceConfirm(state: Confirm, action: Action): Out<State, Action> =
        when (action) {
            is ConfirmSuccess -> Out.invoke(state) { bindConfirmEffects(this@EmailConfirmReducer, this) }
            is ConfirmFail -> Out.invoke(
                Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.confirmCode, action.failure)
            ) {
                // The session takes attemptsLeft from ConfirmFail, so an invalid code with 3
                // attempts left yields an Error whose session shows 2.
                bindErrorEffects(this@EmailConfirmReducer, this)
            }

            is TechnicalFailure -> Out.invoke(
                Content(state.processId, state.session, state.confirmCode, true)
            ) {
                // The entered code is kept and confirmation re-enabled so the same code can be
                // sent again, while the failure goes out as ShowFailure.
                bindConfirmActionEffects(this@EmailConfirmReducer, action, this)
            }

            else -> Out.skip(state, skipHandler)
        }

    /**
     * Helpers take the reducer explicitly to reach its private callbacks, and attach input blocks
     * that yield the next Action and output blocks that send an Effect to actionHandler.
     */
    companion object {

        // Turns the entered code into an UpdateCode action, then waits for the next user action.
        private fun bindActionEffects(reducer: EmailConfirmReducer, action: CodeChanged, state: Content, builder: Out.Builder<State, Action>) {
            // With codeLength 6, "12345" gives false and "123456" gives true; any length other
            // than codeLength gives false.
            builder.input { UpdateCode(action.code, action.code.length == state.session.codeLength) }
            builder.input(reducer.skipHandler)
        }

        /**
         * Used for RestartSession from Content; the new session uses the processId of the state
         * being left, which Init also keeps.
         */
        @JvmStatic
        fun bindContentEffects(reducer: EmailConfirmReducer, state: Content, builder: Out.Builder<State, Action>) {
            // Reads builder.state, not the helper's state argument.
            builder.input { reducer.reducerEffect(builder.state) }
            builder.input { reducer.effects.startSession(state.processId) }
        }

        /**
         * Only reports the updated Content to reducerEffect; the next edit comes from a new
         * CodeChanged.
         */
        private fun bindCodeChangedEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
        }

        /**
         * The repository effect turns this call's result into ConfirmSuccess, ConfirmFail or
         * TechnicalFailure, which reduceConfirm then handles.
         */
        @JvmStatic
        fun bindContentCodeEffects(reducer: EmailConfirmReducer, state: Content, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
            builder.input {
                // attemptsLeft comes from the Content session, so the repository can compute the
                // new count from it.
                reducer.effects.confirmCode(state.processId, state.confirmCode, state.session.attemptsLeft)
            }
        }

        /**
         * Same effects as bindShowHelpEffects, used from the Error state.
         */
        private fun bindOutputEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            // The state stays as it is, and skipHandler provides the next action.
            builder.output { reducer.actionHandler(Effect.ShowHelp) }
            builder.input(reducer.skipHandler)
        }

        /**
         * Reports the Content state reached from Error to reducerEffect.
         */
        private fun bindErrorCodeEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
        }

        /**
         * InitialError starts no retry by itself; a new session starts only after RestartSession.
         */
        private fun bindSessionStartFailEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
        }

        /**
         * Help is only emitted outward; Content is unchanged.
         */
        private fun bindShowHelpEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.output { reducer.actionHandler(Effect.ShowHelp) }
            builder.input(reducer.skipHandler)
        }

        /**
         * Reports the new Error state, carrying the failure and reduced attempts, to
         * reducerEffect.
         */
        private fun bindErrorEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
        }

        /**
         * After a session starts, Content is only reported; the code field then waits for
         * CodeChanged.
         */
        private fun bindInitialEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
        }

        /**
         * The processId comes from the InitialError being left, the same one Init keeps.
         */
        private fun bindInitialErrorEffects(reducer: EmailConfirmReducer, state: InitialError, builder: Out.Builder<State, Action>) {
            builder.input { reducer.reducerEffect(builder.state) }
            builder.input { reducer.effects.startSession(state.processId) }
        }

        /**
         * The state stays Confirm; afterwards actions come only from skipHandler, because
         * reduceConfirm skips anything except its three results.
         */
        private fun bindConfirmEffects(reducer: EmailConfirmReducer, builder: Out.Builder<State, Action>) {
            builder.output { reducer.actionHandler(Effect.ConfirmSuccess) }
            builder.input(reducer.skipHandler)
        }

        /**
         * The failure goes out once through ShowFailure, while builder.state is handed to
         * reducerEffect.
         */
        private fun bindConfirmActionEffects(reducer: EmailConfirmReducer, action: TechnicalFailure, builder: Out.Builder<State, Action>) {
            builder.output { reducer.actionHandler(Effect.ShowFailure(action.failure)) }
            builder.input { reducer.reducerEffect(builder.state) }
        }

        /**
         * Error counterpart of bindContentEffects and bindInitialErrorEffects.
         */
        private fun bindErrorStateEffects(
            reducer: EmailConfirmReducer,
            state: Error,
            builder: Out.Builder<State, Action>
        ) {
            builder.input { reducer.reducerEffect(builder.state) }
            builder.input { reducer.effects.startSession(state.processId) }
        }

        /**
         * Same as bindActionEffects, but codeLength is read from the Error state's session, which
         * kept it through the attemptsLeft copy.
         */
        private fun bindErrorActionEffects(
            reducer: EmailConfirmReducer,
            action: CodeChanged,
            state: Error,
            builder: Out.Builder<State, Action>
        ) {
            builder.input { UpdateCode(action.code, action.code.length == state.session.codeLength) }
            builder.input(reducer.skipHandler)
        }

    }

}
