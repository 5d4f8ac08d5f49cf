package ru.rustore.sdk.install.identifier.internal.domain

data class VersionCode(val value: Long)

/** The id as stored on the device, with the app version it was fetched for. */
data class LocalInstallIdentifier(
    val installationId: String,
    val versionCode: VersionCode,
    val installationDate: Long,
)

/** The id as the store app gave it; empty when it gave none. */
data class RemoteInstallIdentifier(val installationId: String)
