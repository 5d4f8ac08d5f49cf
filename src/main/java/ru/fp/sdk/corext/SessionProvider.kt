package ru.fp.sdk.corext

/**
 * Every invocation builds a fresh ScopeImpl. Nothing is cached.
 */
object SessionProvider : () -> ScopeImpl { override operator fun invoke(): ScopeImpl = ScopeImpl() }
