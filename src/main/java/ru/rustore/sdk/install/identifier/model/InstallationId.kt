package ru.rustore.sdk.install.identifier.model

/** The id the store gave this installation of the app; empty when the store could not say. */
data class InstallationId(val value: String)
