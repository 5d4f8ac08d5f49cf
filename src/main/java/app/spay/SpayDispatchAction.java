/*
 * An action that carries the PaymentMarker it was built with. The marker is kept in a public final
 * field and cannot change after construction.
 */
package app.spay;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SpayDispatchAction extends BaseAction {
    public final PaymentMarker marker;

    public SpayDispatchAction(PaymentMarker paymentMarker) {
        this.marker = paymentMarker;
    }

    @Override
    public Object runInContext(Object obj, CoroutineDispatcher coroutineDispatcher, Continuation continuation) {
        throw new ClassCastException();
    }
}
