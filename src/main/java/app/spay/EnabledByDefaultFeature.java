package app.spay;

/**
 * Flag listener whose evaluate returns Boolean.TRUE for any key and whose onResult ignores what it
 * receives.
 */
public final class EnabledByDefaultFeature implements FlagListener {
    @Override
    public final Object evaluate(FlagKey config) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker authResult) {
    }
}
