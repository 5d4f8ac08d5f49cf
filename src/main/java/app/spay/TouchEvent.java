/*
 * Analytics events for a touch on the payment methods button and for a deny view appearing or
 * disappearing; each constant carries its reported name.
 */
package app.spay;

public enum TouchEvent implements AnalyticsNamed {
    TOUCH_TO_PAYMENT_METHODS_BUTTON("TouchToPaymentMethodsButton"),
    LC_DENY_VIEW_APPEARED("LCDenyViewAppeared"),
    LC_DENY_VIEW_DISAPPEARED("LCDenyViewDisappeared");

    public final String analyticsName;

    TouchEvent(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    @Override
    public String getAnalyticsName() {
        return this.analyticsName;
    }
}
