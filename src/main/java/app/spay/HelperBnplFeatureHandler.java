package app.spay;

/**
 * Flag listener that answers TRUE for every key, ignores results, and describes itself as enabled
 * by config.
 */
public final class HelperBnplFeatureHandler implements FlagListener {
    @Override
    public Object evaluate(FlagKey key) {
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        return "HelperBnplFeatureHandlerImpl(isHelperBnplEnabledByConfig=true)";
    }

    @Override
    public void onResult(ListenerMarker event) {
        // no-op
    }
}
