package app.spay

// Continuation state of the serializer's suspending readFrom call.
internal class ReadFromContinuation
