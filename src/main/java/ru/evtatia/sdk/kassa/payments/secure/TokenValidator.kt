package ru.evtatia.sdk.kassa.payments.secure

/**
 * Whether the kept money-account token may be used: one that is there and not blank.
 */
class TokenValidator(private val storage: UserStorage) {
    fun isValid(): Boolean = !storage.userAuthToken.isNullOrBlank()
}
