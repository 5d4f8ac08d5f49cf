package ru.rustore.sdk.install.identifier.internal.data

import android.content.Context
import ru.rustore.sdk.install.identifier.internal.domain.RemoteInstallIdentifier
import ru.rustore.sdk.reactive.single.Single

internal class RemoteInstallIdentifierDataSource(
    private val context: Context,
    private val provider: InstallIdentifierProvider
) {
    fun get(): Single<String> = provider.provide(context)
}

internal class RemoteInstallIdentifierMapper {
    fun mapToModel(data: String) = RemoteInstallIdentifier(installationId = data.trim())
}
