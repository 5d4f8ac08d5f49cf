package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.model.Service

/**
 * An account offered for choice when one identifier matches several.
 */
@Serializable
data class Account(
    val uid: String,
    val title: String,
    val logoUrl: String? = null,
    val services: List<Service> = emptyList(),
)
