package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.two_fa.di.TwoFaModuleMarker
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

/**
 * Hosts the confirmation started by [EvtaTiaTwoFa.confirm]: [EntryPointContent] runs the
 * two-factor nav host, whose entry reads the process's context from the server and leads to the
 * confirmation its session options ask for. A confirmed code finishes with RESULT_OK; back
 * finishes without it.
 */
class EntryPointActivity : ComponentActivity() {

    @JvmField
    val config: Lazy<Config> = lazy { requireNotNull(intent.getParcelableExtra<Config>("config")) }

    @JvmField
    val errorMessageResolver = ErrorMessageResolver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val diComponent = TwoFaNetworkModule(TwoFaModuleMarker(), this, config.value)
        setContent {
            YooTheme {
                EntryPointContent(this, diComponent).renderContent(currentComposer, 0)
            }
        }
    }
}
