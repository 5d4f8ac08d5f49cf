package app.spay

/** Declared from [SessionViewModelFactory], its only caller: built with these four dependencies. */
class SessionViewModel(eventLogger: EventLogger, store: SpayStore, navigator: Navigator2, session: SessionMarker)
