package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

/**
 * The application that asked for the sign-in, as the server names it.
 */
@Serializable
data class ApplicationInfo(
    val title: String? = null,
    val logoUrl: String? = null,
)
