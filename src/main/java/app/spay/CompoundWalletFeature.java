/*
 * Compound wallet flag listener that reports enabled (Boolean.TRUE) for any key, ignores results,
 * and describes itself with a fixed enabled-by-config text.
 */
package app.spay;

public final class CompoundWalletFeature implements FlagListener {
    @Override
    public final Object evaluate(FlagKey config) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker authResult) {
    }

    @Override
    public final String toString() {
        return "CompoundWalletFeatureImpl(isCompoundWalletEnabledByConfig=true)";
    }
}
