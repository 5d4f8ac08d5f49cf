/*
 * Builds an AppUpdateConnection from a Single's Unit emitter, using the owner's application
 * context and package name, with success and error callbacks both tied to that emitter.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.reactive.single.SingleEmitter

class AppUpdateConnectionFactory(
    private val owner: RemoteAppUpdateClient
) : (SingleEmitter<Unit>) -> AppUpdateConnection {
    override operator fun invoke(emitter: SingleEmitter<Unit>): AppUpdateConnection = with(owner) {
        AppUpdateConnection(
            appContext,
            appContext.packageName,
            AppUpdateSuccessCallback(emitter),
            UnitErrorForwarder(emitter)
        )
    }
}
