/*
 * Three analytics event constants, each holding the exact event-name string that getEventName
 * returns for reporting.
 */
package app.spay;

public enum AnalyticsEvent3 {
    TOUCH_CLOSE_SDK_BUTTON("TouchCloseSdkButton"),
    LC_DENY_BLOCK_VIEW_APPEARED("LCDenyBlockViewAppeared"),
    LC_DENY_BLOCK_VIEW_DISAPPEARED("LCDenyBlockViewDisappeared");

    AnalyticsEvent3(final String str) {
        this.eventName = str;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String eventName;
}
