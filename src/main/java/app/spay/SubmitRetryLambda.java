package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The bonuses error screen's retry: runs once more the call that failed, which the screen's view
 * model holds.
 */
public final class SubmitRetryLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SecureRedirectHandler viewModel;

    public SubmitRetryLambda(SecureRedirectHandler viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.flowHolder.getBlock().invoke(continuation);
    }
}
