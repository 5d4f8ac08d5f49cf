/*
 * Enumerates analytics events. Each constant carries the fixed name string that getEventName
 * reports; for example, TOUCH_BACK reports TouchBack.
 */
package app.spay;

public enum SpayAnalyticsEvent implements EventNameProvider {
    TOUCH_BACK("TouchBack"),
    TOUCH_SHARE("TouchShare"),
    LC_WEB_VIEW_APPEARED("LCWebViewAppeared"),
    LC_WEB_VIEW_DISAPPEARED("LCWebViewDisappeared"),
    LC_PHONE_AUTH_VIEW_APPEARED("LCPhoneAuthViewAppeared"),
    LC_PHONE_AUTH_VIEW_DISAPPEARED("LCPhoneAuthViewDisappeared");

    public final String eventName;

    SpayAnalyticsEvent(String str) {
        this.eventName = str;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
