/*
 * Keeps three BNPL switches up to date from incoming events and answers feature queries from them.
 * onResult copies the value of a bank, merchant or user event into the matching field, and
 * evaluate combines those fields for a selection source key. Answers therefore depend on which
 * events have already arrived, and every switch starts out false.
 */
package app.spay;

public final class BnplFeatureHandler implements FlagListener {
    public boolean enabledByMerchant;
    public boolean enabledByBank;
    public boolean enabledByUser;

    @Override
    public final Object evaluate(FlagKey event) {
        SelectionSource selectionSource = event instanceof SelectionSource ? (SelectionSource) event : null;
        if (selectionSource == null) {
            // Keys that are not SelectionSource values, null included, are rejected with their
            // string form as the message.
            throw new UnknownFeatureOptionException(String.valueOf(event));
        }

        // Ordinal 0 needs both the merchant and the bank switch, so merchant true with bank false
        // gives false. Ordinal 1 reflects only the user switch.
        int i = selectionSource.ordinal();
        if (i == 0) {
            return Boolean.valueOf(this.enabledByMerchant && this.enabledByBank);
        } else if (i == 1) {
            return Boolean.valueOf(this.enabledByUser);
        } else {
            io.ktor.utils.io.core.a.v();
            return null;
        }
    }

    @Override
    public final void onResult(ListenerMarker appEvent) {
        // Events of any other type are ignored, and an event that matches none of the three
        // subclasses leaves every field unchanged.
        AbstractSpayEvent abstractSpayEvent = appEvent instanceof AbstractSpayEvent ? (AbstractSpayEvent) appEvent : null;
        if (abstractSpayEvent == null) {
            return;
        }

        if (abstractSpayEvent instanceof IsEnabledByBank) {
            this.enabledByBank = ((IsEnabledByBank) abstractSpayEvent).value;
            return;
        }

        if (abstractSpayEvent instanceof IsEnabledByMerchant) {
            this.enabledByMerchant = ((IsEnabledByMerchant) abstractSpayEvent).value;
            return;
        }

        if (abstractSpayEvent instanceof IsEnabledByUser) {
            this.enabledByUser = ((IsEnabledByUser) abstractSpayEvent).value;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BnplFeatureHandlerImpl(isBnplEnabledByMerch=");
        sb.append(this.enabledByMerchant);
        sb.append(", isBnplEnabledByConfig=true, isBnplEnabledByBank=");
        sb.append(this.enabledByBank);
        sb.append(", isBnplEnabledByUser=");
        return ads_mobile_sdk.n.t(sb, this.enabledByUser, ")");
    }
}
