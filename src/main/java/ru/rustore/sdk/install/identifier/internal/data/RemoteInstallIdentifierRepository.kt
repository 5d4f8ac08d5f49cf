/*
 * Fetches the identifier from the remote data source and maps it to a RemoteInstallIdentifier.
 */
package ru.rustore.sdk.install.identifier.internal.data

import ru.rustore.sdk.install.identifier.internal.domain.RemoteInstallIdentifier
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.onErrorReturn

internal class RemoteInstallIdentifierRepository(
    private val dataSource: RemoteInstallIdentifierDataSource,
    private val mapper: RemoteInstallIdentifierMapper
) {

    fun get(): Single<RemoteInstallIdentifier> {
        // Errors become an empty string, so the Single still succeeds and the mapper receives that
        // value.
        return dataSource.get()
            .onErrorReturn { "" }
            .map { mapper.mapToModel(it) }
    }
}
