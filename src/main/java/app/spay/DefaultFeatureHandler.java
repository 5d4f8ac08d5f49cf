package app.spay;

/**
 * Flag listener that answers TRUE for every key and ignores results.
 */
public final class DefaultFeatureHandler implements FlagListener {
    @Override
    public Object evaluate(FlagKey key) {
        return Boolean.TRUE;
    }

    @Override
    public void onResult(ListenerMarker event) {
        // no-op
    }
}
