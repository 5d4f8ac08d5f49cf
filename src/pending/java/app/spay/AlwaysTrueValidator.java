package app.spay;

/**
 * Flag listener that reports every flag as enabled, whatever key is asked.
 */
public final class AlwaysTrueValidator implements FlagListener {

    @Override
    public final Object getValue(FlagKey flagKey) {
        return Boolean.TRUE;
    }

    @Override
    public final void onChanged(ListenerMarker listenerMarker) {
    }

}
