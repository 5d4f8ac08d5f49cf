/*
 * Builds a CompleteUpdateConnection from a Single's Unit emitter, using the client's application
 * context and package name, with InstallSuccessCallback and UnitFailureReporter both tied to that
 * emitter.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.reactive.single.SingleEmitter

class FallbackConnectionFactory(
    private val client: RemoteAppUpdateClient
) : (SingleEmitter<Unit>) -> CompleteUpdateConnection {

    override fun invoke(emitter: SingleEmitter<Unit>): CompleteUpdateConnection {
        return client.run {
            CompleteUpdateConnection(
                appContext,
                appContext.packageName,
                InstallSuccessCallback(emitter),
                UnitFailureReporter(emitter)
            )
        }
    }
}
