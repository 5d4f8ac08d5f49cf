package ru.rustore.sdk.install.identifier.internal.di

import android.content.Context
import ru.rustore.sdk.install.identifier.InstallIdentifierClient
import ru.rustore.sdk.install.identifier.internal.InstallIdentifierController
import ru.rustore.sdk.install.identifier.internal.data.CurrentVersionRepository
import ru.rustore.sdk.install.identifier.internal.data.InstallIdentifierProvider
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierDataSource
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierMapper
import ru.rustore.sdk.install.identifier.internal.data.RemoteInstallIdentifierDataSource
import ru.rustore.sdk.install.identifier.internal.data.RemoteInstallIdentifierMapper
import ru.rustore.sdk.install.identifier.internal.data.RemoteInstallIdentifierRepository
import ru.rustore.sdk.install.identifier.model.InstallIdentifierException

/** Builds the client's parts from the application context; the last one built is shared. */
internal class ServiceLocator private constructor(context: Context) {

    private val client = InstallIdentifierClient(
        InstallIdentifierController(
            CurrentVersionRepository(context),
            LocalInstallIdentifierDataSource(
                context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            ),
            LocalInstallIdentifierMapper(),
            RemoteInstallIdentifierRepository(
                RemoteInstallIdentifierDataSource(context, InstallIdentifierProvider()),
                RemoteInstallIdentifierMapper()
            )
        )
    )

    fun getInstallIdentifierClient(): InstallIdentifierClient = client

    class ServiceLocatorInstanceFactory {
        fun create(context: Context): ServiceLocator =
            ServiceLocator(context.applicationContext).also { instance = it }
    }

    companion object {
        private const val PREFERENCES_NAME = "ru.rustore.sdk.install.identifier"

        @Volatile
        private var instance: ServiceLocator? = null

        fun getInstance(): ServiceLocator = instance ?: throw InstallIdentifierException.ClientNotCreated()
    }
}
