package app.spay

/*
 * The events [SpayViewModel.handleEvent] takes (back, share, the page) and the action it sends the
 * navigator for each, written from that handler.
 */

object TouchBackEvent : SpayEvent

object TouchShareEvent : SpayEvent

object WebViewEvent : SpayEvent

object TouchBackAction

object WindowPosition

object WebViewAction
