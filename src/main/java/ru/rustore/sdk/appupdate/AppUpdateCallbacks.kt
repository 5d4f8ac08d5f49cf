package ru.rustore.sdk.appupdate

import android.app.Activity
import android.content.ServiceConnection
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.SingleEmitter

/** Fails the update-info Single with the given RuStore error. */
class AppUpdateInfoFailureHandler(
    private val emitter: SingleEmitter<AppUpdateInfo>
) : (RuStoreException) -> Unit {
    override operator fun invoke(error: RuStoreException) {
        emitter.error(error)
    }
}

/** Ends the complete-update Single once the provider has taken the request. */
class AppUpdateSuccessCallback(
    private val emitter: SingleEmitter<Unit>
) : () -> Unit {
    override operator fun invoke() {
        emitter.success(Unit)
    }
}

/** Ends the complete-update-flow Single once the provider has installed the update. */
class InstallSuccessCallback(
    private val emitter: SingleEmitter<Unit>
) : () -> Unit {
    override operator fun invoke() {
        emitter.success(Unit)
    }
}

/** The update flow started: reported as the activity result code RESULT_OK. */
class StartUpdateFlowSuccessCallback(
    private val emitter: SingleEmitter<Int>
) : () -> Unit {
    override operator fun invoke() {
        emitter.success(Activity.RESULT_OK)
    }
}

class StartUpdateFlowFailureCallback(
    private val emitter: SingleEmitter<Int>
) : (RuStoreException) -> Unit {
    override operator fun invoke(error: RuStoreException) {
        emitter.error(error)
    }
}

/** Fails a connection's Single with the bind error (store missing or outdated). */
class ErrorEmitterCallback(
    private val emitter: SingleEmitter<*>
) : (RuStoreException) -> Unit {
    override operator fun invoke(error: RuStoreException) {
        emitter.error(error)
    }
}

/** Unbinds a connection when its Single ends. */
class ServiceUnbindCallback(
    private val client: RemoteAppUpdateClient,
    private val connection: ServiceConnection
) : () -> Unit {
    override operator fun invoke() {
        unbindServiceSafely(client.appContext, connection)
    }
}

/** Binds the update provider and starts the update flow; the Single gives the result code. */
internal class ConnectionBindAction(
    private val owner: RemoteAppUpdateClient,
    private val startFlowRequestCode: Int
) : (SingleEmitter<Int>) -> Unit {
    override operator fun invoke(emitter: SingleEmitter<Int>) {
        val disposable = owner.connect { connectionEmitter: SingleEmitter<Int> ->
            StartUpdateFlowConnection(
                owner.appContext,
                owner.appContext.packageName,
                StartUpdateFlowSuccessCallback(connectionEmitter),
                StartUpdateFlowFailureCallback(connectionEmitter)
            )
        }.subscribe(emitter::success, emitter::error)
        emitter.onFinish { disposable.dispose() }
    }
}

/** The app's own state as the update client sees it: nothing is kept between calls yet. */
class IterationOwner
