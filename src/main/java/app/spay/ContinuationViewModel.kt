package app.spay

/** Declared from [ContinuationViewModelFactory], its only caller: built with these four dependencies. */
class ContinuationViewModel(eventLogger: EventLogger, store: SpayStore, navigator: Navigator2, target: ContinuationTarget)
