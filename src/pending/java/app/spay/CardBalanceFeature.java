package app.spay;

/**
 * Always true; toString reports the config flag as fixed to true.
 */
public final class CardBalanceFeature implements Callback {
    @Override
    public final Object evaluate(Request3 config) {
        return Boolean.TRUE;
    }

    @Override
    public final void onResult(Result2 authResult) {
    }

    @Override
    public final String toString() {
        return "CardBalanceFeatureHandlerImpl(isCardBalanceEnabledByConfig=true)";
    }
}
