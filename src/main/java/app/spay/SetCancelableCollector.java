package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted Boolean to the AuthFragment's setCancelable, so the fragment's
 * cancelability follows the flow.
 */
public final class SetCancelableCollector implements FlowCollector {
    public final AuthFragment target;

    public SetCancelableCollector(AuthFragment authFragment) {
        this.target = authFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A null or non-Boolean value throws here, before the fragment is touched.
        boolean isCancelable = ((Boolean) value).booleanValue();
        this.target.setCancelable(isCancelable);
        return Unit.INSTANCE;
    }
}
