/*
 * Drives a two-state entry-point flow, Init and InitialError, that carries a process id. invoke
 * casts and null-checks its arguments, then dispatches on the state type to reduceInit or
 * reduceInitialError. Each returns an Out that pairs the next state with a builder callback, which
 * the static build methods fill with outputs and inputs wrapped in small lambda objects. A failed
 * load moves Init to InitialError, a restart moves it back to Init, and unmatched actions fall
 * back to Out.Companion.skip with inputHandler.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;

public final class EntryPointReducer implements Function2 {

    public final Function2 effectHandler;
    public final Function2 loadingHandler;
    public final Function1 inputHandler;
    public final EntryPointDependencies initialErrorReducer;

    /**
     * Arguments are null-checked through getClass() and stored in order as effectHandler,
     * loadingHandler, inputHandler and initialErrorReducer.
     */
    public EntryPointReducer(Function2 function2, Function2 function22, Function1 function1, EntryPointDependencies gVar) {
        function2.getClass();
        function22.getClass();
        function1.getClass();
        gVar.getClass();
        this.effectHandler = function2;
        this.loadingHandler = function22;
        this.inputHandler = function1;
        this.initialErrorReducer = gVar;
    }

    /**
     * Registers one navigation output that carries the triggering action, then inputHandler as an
     * input.
     */
    public static Unit buildActionOutputs(EntryPointReducer entryPointReducer, EntryPoint.Action action, Out.Builder builder) {
        builder.getClass();
        CoreKt.output(builder, new NavigateToConfirmationLambda(entryPointReducer, action));
        CoreKt.input(builder, entryPointReducer.inputHandler);
        return Unit.INSTANCE;
    }

    /**
     * Registers only a StateSourceLambda that captures the builder itself; inputHandler is not
     * added here.
     */
    public static Unit buildCommonInputs(EntryPointReducer entryPointReducer, Out.Builder builder) {
        builder.getClass();
        CoreKt.input(builder, new StateSourceLambda(entryPointReducer, builder));
        return Unit.INSTANCE;
    }

    /**
     * Init stays Init for LoadingContext, which registers LoadContextForInitLambda and
     * inputHandler, and for LoadingContextSuccess, which adds the navigation output;
     * LoadingContextFailed is the only action that leaves Init.
     */
    public final Out reduceInit(EntryPoint.State.Init init, EntryPoint.Action action) {
        if (action instanceof EntryPoint.Action.LoadingContext) {
            return Out.Companion.invoke(init, (Function1<Out.Builder, Unit>) builder -> buildInitInputs(this, init, builder));
        }
        if (action instanceof EntryPoint.Action.LoadingContextSuccess) {
            return Out.Companion.invoke(init, (Function1<Out.Builder, Unit>) builder -> buildActionOutputs(this, action, builder));
        }
        // Every other action leaves Init as it is and keeps inputHandler as the input.
        if (!(action instanceof EntryPoint.Action.LoadingContextFailed)) {
            return Out.Companion.skip(init, this.inputHandler);
        }
        // The failure from the action and the process id from Init are copied into InitialError,
        // so for process id P a later restart rebuilds Init(P).
        return Out.Companion.invoke(new EntryPoint.State.InitialError(init.getProcessId(), ((EntryPoint.Action.LoadingContextFailed) action).getFailure()), (Function1<Out.Builder, Unit>) builder -> buildCommonInputs(this, builder));
    }

    public final Out reduceInitialError(EntryPoint.State.InitialError initialError, EntryPoint.Action action) {
        if (action instanceof EntryPoint.Action.RestartLoadingContext) {
            // The new Init keeps the old process id, while the builder lambdas capture the old
            // InitialError rather than the new state.
            return Out.Companion.invoke(new EntryPoint.State.Init(initialError.getProcessId()), (Function1<Out.Builder, Unit>) builder -> buildInitialErrorInputs(this, initialError, builder));
        }
        return Out.Companion.skip(initialError, this.inputHandler);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object state, Object action) {
        EntryPoint.State state2 = (EntryPoint.State) state;
        EntryPoint.Action action2 = (EntryPoint.Action) action;

        state2.getClass();
        action2.getClass();
        // Any state type besides Init and InitialError throws NoWhenBranchMatchedException.
        if (state2 instanceof EntryPoint.State.Init) {
            return reduceInit((EntryPoint.State.Init) state2, action2);
        }
        if (state2 instanceof EntryPoint.State.InitialError) {
            return reduceInitialError((EntryPoint.State.InitialError) state2, action2);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static Unit buildInitInputs(EntryPointReducer entryPointReducer, EntryPoint.State.Init init, Out.Builder builder) {
        builder.getClass();
        CoreKt.input(builder, new LoadContextForInitLambda(entryPointReducer, init));
        CoreKt.input(builder, entryPointReducer.inputHandler);
        return Unit.INSTANCE;
    }

    /**
     * Used on restart: registers a StateEffectLambda over the builder, then a
     * LoadContextForErrorLambda over the failed state, and does not add inputHandler.
     */
    public static Unit buildInitialErrorInputs(EntryPointReducer entryPointReducer, EntryPoint.State.InitialError initialError, Out.Builder builder) {
        builder.getClass();
        CoreKt.input(builder, new StateEffectLambda(entryPointReducer, builder));
        CoreKt.input(builder, new LoadContextForErrorLambda(entryPointReducer, initialError));
        return Unit.INSTANCE;
    }
}
