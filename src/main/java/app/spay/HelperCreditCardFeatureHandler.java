/*
 * FlagListener that reports true for every flag key and ignores results; its toString text is
 * fixed.
 */
package app.spay;

public final class HelperCreditCardFeatureHandler implements FlagListener {

    @Override
    public final String toString() {
        return "HelperCreditCardFeatureHandlerImpl(isHelperCreditCardEnabledByConfig=true)";
    }

    @Override
    public final Object evaluate(FlagKey flagKey) {
        // The key is never read, so every flag evaluates to Boolean.TRUE.
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(ListenerMarker listenerMarker) {
    }
}
