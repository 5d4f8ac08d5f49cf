package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

/**
 * The application that asked for the sign-in, as the server names it.
 */
@Serializable
data class ApplicationInfo(
    val title: String? = null,
    val logoUrl: String? = null,
    val scopes: List<Scope> = emptyList(),
) {
    /** One access scope the application asks for, in the lines the user reads. */
    @Serializable
    data class Scope(val titles: List<String> = emptyList())
}
