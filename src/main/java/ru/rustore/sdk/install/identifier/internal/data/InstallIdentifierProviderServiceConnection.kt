package ru.rustore.sdk.install.identifier.internal.data

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreException

/** Asks the store's provider for this package's installation id once connected. */
internal class InstallIdentifierProviderServiceConnection(
    private val packageName: String,
    private val onSuccess: (String) -> Unit,
    private val onError: (Throwable) -> Unit
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            IInstallIdentifierProvider.Stub.asInterface(service)!!.getInstallIdentifier(
                packageName,
                object : IInstallIdentifierCallback.Stub() {
                    override fun onSuccess(installIdentifier: String?) =
                        this@InstallIdentifierProviderServiceConnection.onSuccess(installIdentifier.orEmpty())

                    override fun onError(code: Int, message: String?) =
                        this@InstallIdentifierProviderServiceConnection.onError(
                            RuStoreException(message ?: "Install identifier error $code")
                        )
                }
            )
        } catch (e: Exception) {
            onError(RuStoreException(e.message.orEmpty()))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError(RuStoreException("onServiceDisconnected"))
    }
}
