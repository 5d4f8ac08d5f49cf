package ru.fp.sdk.corext

/**
 * Захватывает [RemoteLogger.scope] и возвращает [ProcessStateChecker.isMainProcess] при вызове.
 */
class ProviderLambda2(private val source: RemoteLogger) : Function0<Any> {
    override fun invoke(): Any {
        // The cast fails with ClassCastException unless scope is a ProcessStateChecker.
        val scope = source.scope as ProcessStateChecker
        return scope.isMainProcess()
    }
}
