/*
 * Answers true for any flag key and ignores all result events.
 */
package app.spay;

public final class DefaultFlagListener implements FlagListener {
    @Override
    public final Object evaluate(FlagKey event) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker appEvent) {
    }
}
