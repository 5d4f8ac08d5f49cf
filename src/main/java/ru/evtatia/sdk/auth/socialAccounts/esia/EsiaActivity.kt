/*
 * Hosts the Esia step: onCreate shows EsiaActivityContent, and lifecycle and intent events go as
 * actions to a RuntimeViewModel built from EsiaViewModelFactory. The first onResume sends
 * EsiaRetryAction; later resumes wait 400 ms and send EsiaReturnEvent if the current intent has no
 * data, while onNewIntent stores the intent and sends DeeplinkReceived with its Uri, or
 * EsiaReturnEvent without one. showEffect ends the activity 200 ms after a FinishWithData,
 * returning RESULT_OK with its Uri. isInitialized is kept in the saved state so a recreated
 * activity does not resend the retry.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaViewModelFactory
import androidx.compose.runtime.currentComposer
import ru.evtatia.sdk.march.RuntimeViewModel

class EsiaActivity : ComponentActivity() {
    private val viewModelFactory = lazy {
        createEsiaComponent()
    }
    @JvmField
    val viewModel: Lazy<RuntimeViewModel<EsiaState, EsiaEvent, EsiaAction>> = viewModels { getViewModelFactory(this) }
    // EsiaActivityContent reads the config under this name.
    @JvmField
    val initialIntentHandler = lazy { getConfig(this) }

    var isInitialized: Boolean = false

    companion object {

        fun getViewModelFactory(activity: EsiaActivity): ViewModelProvider.Factory {
            // Throws ClassCastException if the lazily built factory is not a
            // ViewModelProvider.Factory.
            return activity.viewModelFactory.value as ViewModelProvider.Factory
        }

        fun getConfig(activity: EsiaActivity): Config? {
            // Null when the starting intent has no config extra.
            return activity.intent.getParcelableExtra("config")
        }

        fun createEsiaComponent(): EsiaViewModelFactory = EsiaViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { EsiaActivityContent(this).invoke(currentComposer, 0) }
        // A null bundle means a fresh start, so the first onResume sends the retry.
        isInitialized = savedInstanceState?.getBoolean("isInitialized") ?: false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the activity's intent, so the resume check sees a deeplink's data.
        setIntent(intent)
        intent.data?.let {
            viewModel.value.handleAction(DeeplinkReceived(it))
        } ?: viewModel.value.handleAction(EsiaReturnEvent)
    }

    override fun onResume() {
        super.onResume()
        if (isInitialized) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Since onNewIntent replaces the intent first, a resume after a deeplink finds
                // data here and sends nothing.
                if (intent?.data == null) {
                    // deeplink not received
                    viewModel.value.handleAction(EsiaReturnEvent)
                }
            }, 400)
        } else {
            viewModel.value.handleAction(EsiaRetryAction)
            isInitialized = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isInitialized", isInitialized)
    }

    fun showEffect(effect: EsiaAction) {
        when (effect) {
            is FinishWithData -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    finishWithResult(this, effect)
                }, 200)
            }

            else -> {}
        }
    }

    private fun finishWithResult(activity: EsiaActivity, effect: EsiaAction) {
        // The cast holds because showEffect calls this only from its FinishWithData branch.
        val uri = (effect as FinishWithData).data
        activity.setResult(
            RESULT_OK,
            Intent().apply { data = uri }
        )
        activity.finish()
    }
}
