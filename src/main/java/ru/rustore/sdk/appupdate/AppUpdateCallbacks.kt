package ru.rustore.sdk.appupdate

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import ru.rustore.sdk.activitylauncher.ActivityLauncherActivity
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.SingleEmitter
import ru.rustore.sdk.reactive.single.flatMap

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

/** The store took the update flow: its update screen will ask the user. */
class StartUpdateFlowSuccessCallback(
    private val emitter: SingleEmitter<Unit>
) : () -> Unit {
    override operator fun invoke() {
        emitter.success(Unit)
    }
}

/**
 * Opens the store's update screen for the update in [appUpdateInfo], started for a result under
 * [requestCode]; its answer is the update flow's result, read as [appUpdateOptions]' type asks.
 */
internal class UpdateScreenLauncher(
    private val context: Context,
    private val requestCode: Int,
    private val appUpdateInfo: AppUpdateInfo,
    private val appUpdateOptions: AppUpdateOptions,
) : (Unit) -> Single<Int> {
    override operator fun invoke(accepted: Unit): Single<Int> = Single.create { emitter ->
        val screen = Intent(UPDATE_SCREEN_ACTION)
            .setPackage(RuStoreUtils.RUSTORE_PACKAGE)
            .putExtra("packageName", context.packageName)
            .putExtra("availableVersionCode", appUpdateInfo.availableVersionCode)
        ActivityLauncherActivity.launch(
            context, screen, requestCode, SwitchingResultCallback(emitter, appUpdateOptions.appUpdateType)
        )
    }

    private companion object {
        const val UPDATE_SCREEN_ACTION = "ru.vk.store.provider.appupdate.UPDATE_FLOW"
    }
}

class StartUpdateFlowFailureCallback(
    private val emitter: SingleEmitter<Unit>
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

/** Binds the update provider and starts the update flow; the Single gives the update screen's result code. */
internal class ConnectionBindAction(
    private val owner: RemoteAppUpdateClient,
    private val startFlowRequestCode: Int,
    private val appUpdateInfo: AppUpdateInfo,
    private val appUpdateOptions: AppUpdateOptions,
) : (SingleEmitter<Int>) -> Unit {
    override operator fun invoke(emitter: SingleEmitter<Int>) {
        val disposable = owner.connect { connectionEmitter: SingleEmitter<Unit> ->
            StartUpdateFlowConnection(
                owner.appContext,
                owner.appContext.packageName,
                StartUpdateFlowSuccessCallback(connectionEmitter),
                StartUpdateFlowFailureCallback(connectionEmitter)
            )
        }
            .flatMap(UpdateScreenLauncher(owner.appContext, startFlowRequestCode, appUpdateInfo, appUpdateOptions))
            .subscribe(emitter::success, emitter::error)
        emitter.onFinish { disposable.dispose() }
    }
}

/** The app's own state as the update client sees it: nothing is kept between calls yet. */
class IterationOwner
