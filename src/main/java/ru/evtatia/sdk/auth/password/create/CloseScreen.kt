package ru.evtatia.sdk.auth.password.create

/** The user closes the screen (the expiry dialog dismissed). */
data object CloseScreen : PasswordCreateEvent()
