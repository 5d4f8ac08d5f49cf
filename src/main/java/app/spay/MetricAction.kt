package app.spay

/** What a screen metric reports: a view appearing or disappearing, or a touch. */
enum class MetricAction {
    LC_LIST_CARD_VIEW_APPEARED,
    LC_LIST_CARD_VIEW_DISAPPEARED,
    LC_OTP_REVIEW_VIEW_APPEARED,
    LC_OTP_REVIEW_VIEW_DISAPPEARED,
    TOUCH_CANCEL_BUTTON,
    TOUCH_CARD,
    TOUCH_CONFIRMED_BY_USER,
    TOUCH_CONFIRM_OPERATION_BUTTON,
    TOUCH_DECLINED_BY_USER,
}
