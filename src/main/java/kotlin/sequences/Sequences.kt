package kotlin.sequences

import com.unity3d.services.core.network.domain.a

public fun kotlin.text.c.q(nextFunction: kotlin.Function1<kotlin.Any, kotlin.Any?>): kotlin.sequences.Sequence<kotlin.Any> {
    // The receiver is the first element. The sequence ends at the first null that nextFunction
    // returns.
    return SequencesKt__SequencesKt.generateSequence(this, nextFunction)
}

public fun kotlin.sequences.Sequence<Any?>.r(separator: kotlin.String): kotlin.String {
    // No prefix, postfix or limit is applied.
    return SequencesKt___SequencesKt.`joinToString$default`(this, separator, null, null, 0, null, null, 62, null)
}

public fun kotlin.sequences.Sequence<Any?>.s(transform: a): kotlin.sequences.Sequence<Any?> {
    return SequencesKt___SequencesKt.mapIndexed(this, transform)
}

public fun kotlin.sequences.Sequence<Any?>.t(initial: Pair<Any?, Any?>, operation: a): kotlin.sequences.Sequence<Any?> {
    // initial is emitted first, so the result has one element more than the source.
    return SequencesKt___SequencesKt.runningFold(this, initial, operation)
}
