package app.spay;

public final class FallbackFeatureHandler implements FlagListener {
    @Override
    public Object isFlagEnabled(FlagKey key) {
        // Every key reports enabled, whichever flag is asked for.
        return Boolean.TRUE;
    }

    /**
     * Listener events are ignored.
     */
    @Override
    public void onListenerEvent(ListenerMarker event) {
        // no-op
    }
}
