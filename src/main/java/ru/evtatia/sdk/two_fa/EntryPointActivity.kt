package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import ru.evtatia.sdk.two_fa.di.TwoFaModuleMarker
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

/**
 * Hosts the confirmation started by [EvtaTiaTwoFa.confirm]: [EntryPointScreen] applies the
 * config's style and [EntryPointContent] runs the
 * two-factor nav host, whose entry reads the process's context from the server and leads to the
 * confirmation its session options ask for. A confirmed code finishes with RESULT_OK; back
 * finishes without it.
 */
class EntryPointActivity : ComponentActivity() {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val config: Lazy<Config> = lazy(ActivityCallback(this, 0)) as Lazy<Config>

    @JvmField
    val errorMessageResolver = ErrorMessageResolver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val diComponent = TwoFaNetworkModule(TwoFaModuleMarker(), this, config.value)
        setContent {
            EntryPointScreen(this, diComponent).invoke(currentComposer, 0)
        }
    }

    companion object {
        /** The [Config] that [EvtaTiaTwoFa.confirm] put into the starting intent. */
        @JvmStatic
        fun handleCallback(activity: EntryPointActivity): Config =
            requireNotNull(activity.intent.getParcelableExtra<Config>("config"))
    }
}
