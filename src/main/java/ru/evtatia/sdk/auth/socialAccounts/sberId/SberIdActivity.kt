package ru.evtatia.sdk.auth.socialAccounts.sberId

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.SberIdViewModelFactory
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdController
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Signs in through Sber ID: asks the user for access, opens the provider (its app or site,
 * outside this library) with the extras "ru.evtatia.sdk.auth.sberReturnUrl" and
 * "ru.evtatia.sdk.auth.sberOauthCodeParameters", and finishes with RESULT_OK and the provider's
 * redirect Uri as the result's data; declining finishes with RESULT_CANCELED.
 */
class SberIdActivity : ComponentActivity() {

    private val model: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect> by viewModels { createViewModelFactory() }

    private var redirect: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("ru.evtatia.sdk.auth.sberOauthDialogText")
            ?: getString(R.string.auth_social_account_name_sber_id)
        setContent {
            YooTheme {
                SberIdController(model, title, ::finishAuthorized, ::finishCancelled)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            redirect = it
            model.handleAction(SberIdRedirectReceived(it))
        }
    }

    private fun finishAuthorized() {
        setResult(Activity.RESULT_OK, Intent().setData(redirect))
        finish()
    }

    private fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = SberIdViewModelFactory()
    }
}
