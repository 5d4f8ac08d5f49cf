/*
 * A FlagListener that answers every flag key with Boolean.TRUE and ignores all results.
 */
package app.spay;

public final class AlwaysTrueChecker implements FlagListener {

    @Override
    public final Object evaluate(FlagKey flagKey) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker listenerMarker) {
    }

}
