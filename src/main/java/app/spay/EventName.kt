package app.spay

/** The analytics events of the pay-in-parts screens. */
enum class EventName {
    ACT_START_DECLINE_BNPL,
    LC_BNPL_VIEW_APPEARED,
    LC_BNPL_VIEW_DISAPPEARED,
    TOUCH_AGREEMENT_VIEW,
    TOUCH_APPROVE_BNPL,
    TOUCH_CONTRACT_VIEW,
}
