package ru.evtatia.sdk.auth.socialAccounts.vkId

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdViewModelFactory
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdController
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Signs in through VK ID: opens the provider's authorization (its app or site, outside this
 * library) and waits for its redirect back here. A redirect with the silent token and uuid
 * finishes with RESULT_OK and them under "ru.evtatia.sdk.auth.VkIdSilentToken" and
 * "ru.evtatia.sdk.auth.VkIdUuid", which the loading and profile screens read; back cancels.
 */
class VkIdActivity : ComponentActivity() {

    private val model: RuntimeViewModel<VkIdState, VkIdAction, VkIdEffect> by viewModels { VkIdViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YooTheme {
                VkIdController(model, ::onEffect) { model.handleAction(VkIdAction.Cancelled) }
            }
        }
        if (savedInstanceState == null) {
            val authorize = Uri.parse(getString(R.string.vk_id_authorize_url)).buildUpon()
                .appendQueryParameter("redirect_uri", getString(R.string.vk_external_oauth_redirect_url))
                .build()
            startActivity(Intent(Intent.ACTION_VIEW, authorize))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { model.handleAction(VkIdAction.RedirectReceived(it)) }
    }

    private fun onEffect(effect: VkIdEffect) {
        when (effect) {
            is VkIdEffect.Finish -> setResult(
                Activity.RESULT_OK,
                Intent().putExtra("ru.evtatia.sdk.auth.VkIdSilentToken", effect.silentToken)
                    .putExtra("ru.evtatia.sdk.auth.VkIdUuid", effect.uuid)
            )
            VkIdEffect.Cancel -> setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
