package app.spay

/** What a user or the screen's lifecycle did on a wallet screen, sent to its view model. */
interface ViewAction
