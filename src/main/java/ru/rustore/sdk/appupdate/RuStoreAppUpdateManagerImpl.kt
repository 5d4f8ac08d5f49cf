package ru.rustore.sdk.appupdate

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.AppUpdateType
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.utils.toTask
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.observable.subscribe
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * Talks to the store app's update provider: update info, the update flow, completing it, and the
 * install states the store broadcasts while it works.
 */
internal class RuStoreAppUpdateManagerImpl(context: Context) : RuStoreAppUpdateManager {

    private val appContext = context.applicationContext
    private val client = RemoteAppUpdateClient(appContext, IterationOwner())
    private val installStateHolder = InstallStateHolder()
    private val listeners = LinkedHashMap<InstallStateUpdateListener, Disposable>()
    private var receiver: InstallStateReceiver? = null

    override fun getAppUpdateInfo(): Task<AppUpdateInfo> =
        client.connect { emitter: ru.rustore.sdk.reactive.single.SingleEmitter<AppUpdateInfo> ->
            StartUpdateConnection(
                appContext,
                client.iterationOwner,
                appContext.packageName,
                client.getAppUpdateParams(appContext),
                AppUpdateInfoSuccessHandler(emitter),
                AppUpdateInfoFailureHandler(emitter)
            )
        }.subscribeOn(Dispatchers.io).toTask()

    override fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateOptions: AppUpdateOptions): Task<Int> =
        Single.from { }
            .flatMap(BindSingleFactory(client, START_FLOW_REQUEST_CODE, appUpdateInfo, appUpdateOptions))
            .subscribeOn(Dispatchers.io)
            .toTask()

    /** A silent update installs through the update flow; the others ask the store to finish it. */
    override fun completeUpdate(appUpdateOptions: AppUpdateOptions): Task<Unit> {
        val single = if (appUpdateOptions.appUpdateType == AppUpdateType.SILENT) {
            client.connect(FallbackConnectionFactory(client))
        } else {
            client.connect(AppUpdateConnectionFactory(client))
        }
        return single.subscribeOn(Dispatchers.io).toTask()
    }

    @Synchronized
    override fun registerListener(listener: InstallStateUpdateListener) {
        if (listeners.containsKey(listener)) return
        if (receiver == null) {
            val newReceiver = InstallStateReceiver(installStateHolder)
            val filter = IntentFilter(INSTALL_STATE_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(newReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                appContext.registerReceiver(newReceiver, filter)
            }
            receiver = newReceiver
        }
        listeners[listener] = installStateHolder.state.observe().subscribe(onNext = listener::onStateUpdated)
    }

    @Synchronized
    override fun unregisterListener(listener: InstallStateUpdateListener) {
        listeners.remove(listener)?.dispose()
        if (listeners.isEmpty()) {
            receiver?.let(appContext::unregisterReceiver)
            receiver = null
        }
    }

    private companion object {
        const val START_FLOW_REQUEST_CODE = 1001
        const val INSTALL_STATE_ACTION = "ru.vk.store.provider.appupdate.INSTALL_STATE"
    }
}
