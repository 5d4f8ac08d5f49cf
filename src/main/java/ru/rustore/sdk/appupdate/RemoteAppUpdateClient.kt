/*
 * Binds to the installed RuStore's app update service and reports the outcome through a Single,
 * and also reads the host app's version code. connect runs a caller-supplied builder that wraps
 * the emitter in a ServiceConnection and attaches an unbind callback. It then checks that RuStore
 * is installed, resolves the service component and binds to it explicitly. The whole Single is
 * capped at 20 seconds, and TimeoutErrorMapper turns a timeout into RuStoreConnectionTimeout.
 * Problems found before binding are passed to ErrorEmitterCallback rather than thrown.
 */
package ru.rustore.sdk.appupdate

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import java.util.concurrent.TimeUnit
import ru.rustore.sdk.appupdate.model.AppUpdateParams
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.findRuStoreServiceComponentName
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.SingleEmitter
import ru.rustore.sdk.reactive.single.mapError
import ru.rustore.sdk.reactive.single.timeout

class RemoteAppUpdateClient(
    val appContext: Context,
    val iterationOwner: IterationOwner
) {

    /**
     * Any exception from the builder or from bindUpdateService is caught by runCatching and fails
     * the Single instead of escaping create.
     */
    fun <T> connect(builder: (SingleEmitter<T>) -> ServiceConnection): Single<T> =
        Single.create { emitter ->
            runCatching {
                val connection = builder(emitter)
                // The unbind callback is attached before binding starts, so it is already on the
                // emitter if binding then reports an error or the timeout fires.
                emitter.onFinish(ServiceUnbindCallback(this@RemoteAppUpdateClient, connection))
                bindUpdateService(appContext, ErrorEmitterCallback(emitter), connection)
            }.onFailure(emitter::error)
        }
            .timeout(
                timeout = TIMEOUT_ACTIVATION_MS,
                timeUnit = TimeUnit.MILLISECONDS
            )
            .mapError(TimeoutErrorMapper)

    private fun bindUpdateService(
        context: Context,
        errorEmitter: ErrorEmitterCallback,
        connection: ServiceConnection
    ) {
        // Each failed precondition reports exactly one exception and returns without ever calling
        // bindService.
        if (!RuStoreUtils.isRuStoreInstalled(context)) {
            errorEmitter(RuStoreNotInstalledException())
            return
        }

        val intent = Intent("ru.vk.store.provider.appupdate.RemoteAppUpdateFlowProvider")

        // A missing service component means the installed RuStore is too old for this flow.
        val componentName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context
                .packageManager
                .queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0))
                .findRuStoreServiceComponentName()
        } else {
            context
                .packageManager
                .queryIntentServices(intent, 0)
                .findRuStoreServiceComponentName()
        } ?: run {
            errorEmitter(RuStoreOutdatedException())
            return
        }

        // Setting the component makes the intent explicit, so it targets only the resolved RuStore
        // service.
        intent.component = componentName

        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private companion object {
        /**
         * 20_000 ms is 20 seconds, and it applies to the whole connect Single, binding included.
         */
        const val TIMEOUT_ACTIVATION_MS = 20_000L
    }

    /**
     * Reads the calling app's own package info through the given context, using the flags-object
     * overload on API 33 and above and the deprecated int overload below that.
     */
    fun getAppUpdateParams(context: Context): AppUpdateParams {
        val packageInfo = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(1)
                )
            }
            else -> {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 1)
            }
        }

        val versionCode = when {
            // From API 28 the full long version code is read. Earlier versions only expose the
            // int, which is widened, so 42 becomes 42L.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> packageInfo.longVersionCode
            else -> packageInfo.versionCode.toLong()
        }

        return AppUpdateParams(
            appVersionCode = versionCode
        )
    }
}
