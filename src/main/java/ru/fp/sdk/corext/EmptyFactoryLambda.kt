package ru.fp.sdk.corext

/**
 * Каждый вызов создаёт новый [ScopeImpl].
 */
object EmptyFactoryLambda : Function0<Any> {
    /**
     * Nothing is cached, so every caller gets a distinct ScopeImpl.
     */
    override fun invoke(): Any =
        ScopeImpl()
}
