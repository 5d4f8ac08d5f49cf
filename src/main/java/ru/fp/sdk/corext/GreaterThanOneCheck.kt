package ru.fp.sdk.corext

/** Возвращает `true`, когда [count] больше 1. */
class GreaterThanOneCheck {
    /**
     * Zero, one and negative counts all return false.
     */
    suspend operator fun invoke(count: Int): Boolean =
        count > 1
}
