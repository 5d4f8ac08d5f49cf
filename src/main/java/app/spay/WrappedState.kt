package app.spay

/** A value that [MappingFlowCollector] unwraps to its state. */
class WrappedState(val state: Any?)
