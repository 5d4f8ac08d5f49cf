/*
 * Lists the analytics events of the card binding flow, and each constant carries the exact name
 * reported through AnalyticsNamed. The names follow the prefixes visible in the constants: RQ and
 * RS events, with Good and Fail variants, cover steps such as session id, create, confirm, check
 * and pay, including a V2 pay request. Touch events and error view appear and disappear events
 * complete the set.
 */
package app.spay;

public enum BindingEvent implements AnalyticsNamed {
    /**
     * Renaming a constant does not change the reported string, because only the constructor
     * argument is sent.
     */
    RQ_BINDING_SESSION_ID("RQBindingSessionId"),
    RQ_GOOD_BINDING_SESSION_ID("RQGoodBindingSessionId"),
    RQ_FAIL_BINDING_SESSION_ID("RQFailBindingSessionId"),
    RS_GOOD_BINDING_SESSION_ID("RSGoodBindingSessionId"),
    RS_FAIL_BINDING_SESSION_ID("RSFailBindingSessionId"),
    RQ_CREATE_BINDING("RQCreateBinding"),
    RQ_GOOD_CREATE_BINDING("RQGoodCreateBinding"),
    RQ_FAIL_CREATE_BINDING("RQFailCreateBinding"),
    RS_GOOD_CREATE_BINDING("RSGoodCreateBinding"),
    RS_FAIL_CREATE_BINDING("RSFailCreateBinding"),
    RQ_CONFIRM_BINDING("RQConfirmBinding"),
    RQ_GOOD_CONFIRM_BINDING("RQGoodConfirmBinding"),
    RQ_FAIL_CONFIRM_BINDING("RQFailConfirmBinding"),
    RQ_CHECK_BINDING("RQCheckBinding"),
    RQ_GOOD_CHECK_BINDING("RQGoodCheckBinding"),
    RQ_FAIL_CHECK_BINDING("RQFailCheckBinding"),
    RS_GOOD_CHECK_BINDING("RSGoodCheckBinding"),
    RS_FAIL_CHECK_BINDING("RSFailCheckBinding"),
    RQ_PAY_BINDING("RQPayBinding"),
    RQ_GOOD_PAY_BINDING("RQGoodPayBinding"),
    RQ_FAIL_PAY_BINDING("RQFailPayBinding"),
    /**
     * The V2 request events sit beside the original pay events, and each set keeps its own names.
     */
    RQ_PAY_BINDING_V2("RQPayBindingV2"),
    RQ_GOOD_PAY_BINDING_V2("RQGoodPayBindingV2"),
    RQ_FAIL_PAY_BINDING_V2("RQFailPayBindingV2"),
    RS_GOOD_PAY_BINDING("RSGoodPayBinding"),
    RS_FAIL_PAY_BINDING("RSFailPayBinding"),
    TOUCH_BACK("TouchBack"),
    TOUCH_PAY_OTHER_WAY("TouchPayOtherWay"),
    LC_PAY_BINDING_ERROR_VIEW_APPEARED("LCPayBindingErrorViewAppeared"),
    LC_PAY_BINDING_ERROR_VIEW_DISAPPEARED("LCPayBindingErrorViewDisappeared");

    /**
     * The field is public and final, so reading it directly or through getAnalyticsName gives the
     * same string.
     */
    public final String analyticsName;

    BindingEvent(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    @Override
    public String getAnalyticsName() {
        return this.analyticsName;
    }
}
