package ru.rustore.sdk.pay.model

enum class UserAuthorizationStatus {
    AUTHORIZED,
    UNAUTHORIZED,
}
