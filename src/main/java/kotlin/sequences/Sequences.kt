/*
 * Wrappers that each forward to one kotlin.sequences builder or operation. All of them are lazy
 * except the joining one, which consumes the sequence.
 */
@file:JvmName("SequencesOutlinedKt")

package kotlin.sequences

/**
 * The sequence starts with the receiver and ends once nextFunction returns null.
 */
public fun Any.q(nextFunction: kotlin.Function1<kotlin.Any, kotlin.Any?>): kotlin.sequences.Sequence<kotlin.Any> {
    return generateSequence<Any>(this, nextFunction)
}

public fun kotlin.sequences.Sequence<Any?>.r(separator: kotlin.String): kotlin.String {
    return joinToString(separator)
}

public fun kotlin.sequences.Sequence<Any?>.s(transform: (Int, Any?) -> Any?): kotlin.sequences.Sequence<Any?> {
    return mapIndexed(transform)
}

/**
 * The initial pair is emitted first, so the result has one more element than the input.
 */
public fun kotlin.sequences.Sequence<Any?>.t(initial: Pair<Any?, Any?>, operation: (Pair<Any?, Any?>, Any?) -> Pair<Any?, Any?>): kotlin.sequences.Sequence<Any?> {
    return runningFold(initial, operation)
}
