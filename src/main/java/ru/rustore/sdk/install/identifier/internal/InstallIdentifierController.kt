package ru.rustore.sdk.install.identifier.internal

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import ru.rustore.sdk.install.identifier.internal.data.CurrentVersionRepository
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierDataSource
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierMapper
import ru.rustore.sdk.install.identifier.internal.data.RemoteInstallIdentifierRepository
import ru.rustore.sdk.install.identifier.internal.domain.LocalInstallIdentifier
import ru.rustore.sdk.install.identifier.internal.domain.RemoteInstallIdentifier
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode
import ru.rustore.sdk.install.identifier.model.InstallationId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * Gives the stored id while the app version is the one it was fetched for; otherwise asks the
 * store app again and stores a non-empty answer. Blocks while the store app answers, so it must
 * not be called on the main thread (the connection is delivered there).
 */
internal class InstallIdentifierController(
    private val currentVersionRepository: CurrentVersionRepository,
    private val localDataSource: LocalInstallIdentifierDataSource,
    private val localMapper: LocalInstallIdentifierMapper,
    private val remoteRepository: RemoteInstallIdentifierRepository,
) {

    fun getInstallationId(): InstallationId {
        val currentVersion = currentVersionRepository.get()
        val local = localDataSource.get()?.let(localMapper::mapToModel)
        if (local != null && local.versionCode == currentVersion) {
            return InstallationId(local.installationId)
        }
        val remote = fetchRemote()
        if (remote.installationId.isEmpty()) {
            return InstallationId(local?.installationId.orEmpty())
        }
        localDataSource.set(
            localMapper.mapToDto(
                LocalInstallIdentifier(
                    installationId = remote.installationId,
                    versionCode = currentVersion ?: VersionCode(0),
                    installationDate = System.currentTimeMillis(),
                )
            )
        )
        return InstallationId(remote.installationId)
    }

    /** No answer within the wait reads as an empty id, as the repository reads errors. */
    private fun fetchRemote(): RemoteInstallIdentifier {
        var result = RemoteInstallIdentifier("")
        val done = CountDownLatch(1)
        val disposable = remoteRepository.get()
            .subscribeOn(Dispatchers.io)
            .subscribe({ result = it; done.countDown() }, { done.countDown() })
        if (!done.await(WAIT_SECONDS, TimeUnit.SECONDS)) disposable.dispose()
        return result
    }

    private companion object {
        const val WAIT_SECONDS = 20L
    }
}
