package ru.fp.sdk.corext

class HasValuePredicate {
    /**
     * Only null counts as missing. An empty token still returns true.
     */
    suspend operator fun invoke(field: SessionToken): Boolean = field.token != null
}
