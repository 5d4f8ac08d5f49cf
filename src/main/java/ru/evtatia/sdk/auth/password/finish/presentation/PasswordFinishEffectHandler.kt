/*
 * Carries out password finish effects on the hosting activity and the router. A FinishWithResult
 * effect returns its Intent with result code 100 and then closes the activity. LoginRequiredState
 * either navigates to login through the router or builds a new auth Intent and starts it through
 * the activity result launcher.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.password.finish.FinishWithResult
import ru.evtatia.sdk.auth.password.finish.LoginRequiredState
import ru.evtatia.sdk.auth.password.finish.PasswordFinishEffect
import ru.evtatia.sdk.auth.router.auth.AuthRouter

@Suppress("kotlin:S6531")
internal class PasswordFinishEffectHandler(
    private val config: Config,
    private val router: AuthRouter,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: Activity?
) {

    suspend operator fun invoke(effect: PasswordFinishEffect) {
        when (effect) {
            is FinishWithResult -> {
                activity?.setResult(100, effect.data)
                activity?.finish()
            }

            LoginRequiredState -> {
                // WEBBANKIR stays in the current navigation. Every other product launches a new
                // auth flow from a copy of the config with processType switched to LOGIN and all
                // other settings kept.
                if (config.productType == Config.ProductType.WEBBANKIR) {
                    router.navigateToLogin()
                } else {
                    EvtaTiaAuth.auth(context, config.copy(processType = Config.ProcessType.LOGIN)).let { intent ->
                        launcher.launch(intent)
                    }
                }
            }
        }
    }
}
