package ru.rustore.sdk.pay.model

/** The e-mail address the user gives for a purchase's receipt. */
data class AppUserEmail(val value: String)
