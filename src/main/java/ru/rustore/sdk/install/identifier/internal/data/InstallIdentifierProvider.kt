/*
 * Asks the RuStore app, over a bound Android service, for the install identifier of the calling
 * package and exposes the answer as a Single of String. provide wraps the work in Single.create,
 * and retrieveInstallIdentifierInternal finds the service answering ACTION, points the intent at
 * it and binds with a connection carrying success and error callbacks.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.findRuStoreServiceComponentName
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.SingleEmitter

internal class InstallIdentifierProvider {

    private companion object {
        const val ACTION = "ru.vk.store.provider.RuStoreInstallIdentifierProvider"
    }

    fun provide(context: Context): Single<String> {

        return Single.create { emitter ->
            try {
                retrieveInstallIdentifierInternal(
                    context = context,
                    packageName = context.packageName,
                    onSuccess = { emitter.success(it) },
                    onError = { emitter.error(it) }
                )
            } catch (e: Throwable) {
                emitter.error(e)
            }
        }
    }

    private fun retrieveInstallIdentifierInternal(
        context: Context,
        packageName: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val intent = Intent(ACTION)
        val packageManager = context.packageManager
        val infos = packageManager.queryIntentServices(intent, 0)

        // When no matching component is found, the lookup ends with RuStoreOutdatedException
        // before any bind is attempted.
        val componentName = infos.findRuStoreServiceComponentName()
            ?: throw RuStoreOutdatedException()

        intent.setComponent(componentName)

        // lateinit lets each callback refer to the connection it belongs to, so it can unbind
        // right after forwarding its result.
        lateinit var serviceConnection: ServiceConnection
        serviceConnection = InstallIdentifierProviderServiceConnection(
            packageName = packageName,
            onSuccess = {
                onSuccess(it)
                unbindServiceSafely(context, serviceConnection)
            },
            onError = {
                onError(it)
                unbindServiceSafely(context, serviceConnection)
            }
        )

        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}
