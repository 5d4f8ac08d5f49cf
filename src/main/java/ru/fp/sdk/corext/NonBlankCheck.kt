package ru.fp.sdk.corext

/** Возвращает `true`, когда переданное [value] не `null`. */
class NonBlankCheck {
    /**
     * Empty and blank strings also return true; only null fails.
     */
    suspend operator fun invoke(value: String?): Boolean = value != null
}
