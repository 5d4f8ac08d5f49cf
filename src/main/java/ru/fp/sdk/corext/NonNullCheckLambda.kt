/*
 * Provides a suspending predicate that yields true for any non-null CacheKey5 value.
 */
package ru.fp.sdk.corext

/**
 * The body never suspends, so callers get an immediate result.
 */
val NonNullCheckLambda: suspend (CacheKey5?) -> Boolean = { value -> value != null }
