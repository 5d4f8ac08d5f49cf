package app.spay

/** The fraud monitor's deny screen's actions. */
sealed interface DenyBlockViewAction : ViewAction

object DenyBlockViewTouchCloseSdkButton : DenyBlockViewAction

object DenyBlockViewLcDenyBlockViewAppeared : DenyBlockViewAction

object DenyBlockViewLcDenyBlockViewDisappeared : DenyBlockViewAction
