package app.spay

/** Base of the screen states (a SheetState's state) that PaymentStateNavigator opens a screen for. */
abstract class CardState : AuthResultBase()
