package app.spay

/**
 * The screen keys [FraudReviewViewModel] maps the session's state to, and the session states it names
 * that the flow's other steps do not put.
 */
sealed interface ScreenKeyState

object EmptyScreenKey : ScreenKeyState

object WhitePagerIndicator : ScreenKeyState

object applyFixS : ScreenKeyState

object ErrorScreenKey : ScreenKeyState

object applyCornerHandleStroke : ScreenKeyState

object applyFilterListener : ScreenKeyState

class RebillMgfZero : AuthResultBase()

class InitialTarget : AuthResultBase()

class OrderNavigationTracker : AuthResultBase()

class SideMenuButton : AuthResultBase()

class AbortTarget : AuthResultBase()
