package ru.fp.sdk.corext

/**
 * Захватывает [ProcessStateChecker.appContext] и возвращает результат
 * [ByteDecoder.resolve] при вызове.
 */
class ValueLambda(private val target: ProcessStateChecker) : Function0<Any> {
    override fun invoke(): Any {
        val ctx = target.appContext
        // appContext is read on every invoke, not once at construction.
        return ByteDecoder.resolve(ctx)
    }
}
