/*
 * Answers true for every flag key and ignores every result event it receives.
 */
package app.spay;

public final class AlwaysOnFlagListener implements FlagListener {
    @Override
    public final Object evaluate(FlagKey event) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker appEvent) {
    }
}
