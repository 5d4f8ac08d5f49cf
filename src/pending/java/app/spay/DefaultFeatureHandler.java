package app.spay;

public final class DefaultFeatureHandler implements FlagListener {
    @Override
    public Object isFlagEnabled(FlagKey key) {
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
