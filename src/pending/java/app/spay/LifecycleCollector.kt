/*
 * Routes view-model commands to UI actions while the fragment is at least in the given lifecycle
 * state, restarting when it returns there; collectLatest cancels a command's handling if a newer
 * one arrives.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import ru.evtatia.sdk.kassa.payments.R

internal class LifecycleCollector(
    private val owner: HelpersFragment,
    private val minState: Lifecycle.State,
    private val viewModel: SourceFlow,
    private val handler: DataSource2,
    private val context: Context
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(minState) {
            viewModel.commands().collectLatest {
                when (it) {
                    is SpayCommand.ShowErrorDialog -> {val positiveText = owner.getString(R.string.spay_ok)
                        // The OK text comes from the fragment's resources and replaces the
                        // command's positive button text in a copy.
                        val dialogData = it.copy(positiveButtonText = positiveText)
                        Dialogs.showErrorDialog(context, dialogData)
                     }
                    is SpayCommand.OpenWebView -> { val version = BuildConfig.VERSION_NAME
                       handler.openInternalWebView(url = it.url, version = version)
                    }
                    is SpayCommand.OpenBankApp -> handler.openAnotherBankApp(deeplink = it.deeplink, name = it.bankName, scheme = it.scheme, password = it.password)
                    is SpayCommand.OpenNspk -> handler.openNspk(url = it.url, bankCode = it.bankCode, scheme = it.scheme, deeplinkWallet = it.deeplinkWallet, deeplinkSberpay = it.deeplinkSberpay)
                }
            }
        }
    }
}
