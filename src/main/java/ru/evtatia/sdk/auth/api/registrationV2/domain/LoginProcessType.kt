package ru.evtatia.sdk.auth.api.registrationV2.domain

/** Which sign-in process a registration starts from. */
enum class LoginProcessType { LOGIN_OAUTH, IDENTIFIER }
