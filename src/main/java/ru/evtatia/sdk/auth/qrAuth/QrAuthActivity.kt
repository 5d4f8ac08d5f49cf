package ru.evtatia.sdk.auth.qrAuth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.qrAuth.di.QrAuthComponent
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthNavHost
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle
import ru.evtatia.sdk.guiCompose.theme.utils.ActivityComposeView

/**
 * Answers a QR sign-in request that the signed-in user scanned (the request's process id, read
 * from the QR code, comes as "processId"; the user's access token in the Config). Hosts
 * QrAuthNavHost: the request's info, then success or failure. Finishes with RESULT_OK once the user
 * confirmed and closed the success screen; RESULT_CANCELED when the user cancels or closes (the
 * request is then declined by QrAuthDeclineWorker); [RESULT_RESCAN] (200) when the user asks to
 * scan again from the failure screen.
 */
class QrAuthActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val config = checkNotNull(intent.getParcelableExtra<Config>(EXTRA_CONFIG))
        @Suppress("DEPRECATION")
        val style = intent.getParcelableExtra<ComposeStyle>(EXTRA_STYLE)
        val processId = checkNotNull(intent.getStringExtra(EXTRA_PROCESS_ID))
        val component = QrAuthComponent.create(config, config.qrAuthConfig)
        val messages = ErrorMessageProvider(this)
        setContent {
            ActivityComposeView(style) {
                QrAuthNavHost.QrAuthNavHost(component, config, processId, messages, currentComposer, 0)
            }
        }
    }

    companion object {
        const val EXTRA_CONFIG = "config"
        const val EXTRA_PROCESS_ID = "processId"
        const val EXTRA_STYLE = "style"

        /** The result when the user asks to scan the code again (the failure screen's button). */
        const val RESULT_RESCAN = 200

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            config: Config,
            processId: String,
            style: ComposeStyle? = null,
        ): Intent = Intent(context, QrAuthActivity::class.java)
            .putExtra(EXTRA_CONFIG, config)
            .putExtra(EXTRA_PROCESS_ID, processId)
            .putExtra(EXTRA_STYLE, style)
    }
}
