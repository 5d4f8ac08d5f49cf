/*
 * A screen view model that keeps the payment store, session marker, IP resolver and fee calculator
 * in final fields. These fields are fixed for the view model's lifetime.
 */
package app.spay;

public final class SpayScreenViewModel extends ScreenViewModelBase {
    public final PaymentFeeCalculator feeCalculator;
    public final PaymentIpResolver resolver;
    public final SessionMarker sessionMarker;
    public final SpayStore store;

    /**
     * The features handler is accepted as the first argument, but no field holds it.
     */
    public SpayScreenViewModel(FeaturesHandler featuresHandler, SpayStore spayStore, SessionMarker sessionMarker2, PaymentIpResolver paymentIpResolver, PaymentFeeCalculator paymentFeeCalculator) {
        this.store = spayStore;
        this.sessionMarker = sessionMarker2;
        this.resolver = paymentIpResolver;
        this.feeCalculator = paymentFeeCalculator;
    }
}
