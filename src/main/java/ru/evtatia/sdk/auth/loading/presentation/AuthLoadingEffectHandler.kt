/*
 * Turns each loading result into one side effect: in-SDK navigation through the router, finishing
 * the host activity, or launching an external sign-in activity. handle branches once per effect
 * and returns nothing. For social sign-in it raises the shared loading flag and parks the OAuth
 * process in pendingProcess before the matching launcher starts, so both states already hold that
 * process while the external activity is in front. The shared ResultData is written only on the
 * login branch.
 */
package ru.evtatia.sdk.auth.loading.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.loading.CancelLoading
import ru.evtatia.sdk.auth.loading.CloseLoading
import ru.evtatia.sdk.auth.loading.LoadingResult
import ru.evtatia.sdk.auth.loading.ShowEnrollment
import ru.evtatia.sdk.auth.loading.ShowLogin
import ru.evtatia.sdk.auth.loading.ShowRegistration
import ru.evtatia.sdk.auth.loading.ShowSocialAccountAuth
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.auth.utils.SberIdUrlBuilder

/**
 * One launcher per provider, so each external sign-in result arrives on the callback that launcher
 * was registered with rather than as a return value of handle.
 */
internal class AuthLoadingEffectHandler(
    private val router: AuthRouter,
    private val route: AuthRoute.AuthLoading,
    private val activity: Activity?,
    private val data: ResultData,
    private val context: Context,
    private val config: Config,
    private val sberLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val loadingState: MutableState<Boolean>,
    private val pendingProcess: MutableState<LoginProcessEnterOauthCode?>,
    private val vkLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val esiaLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    /**
     * A statement-form when, so a LoadingResult of a type not listed below falls through without
     * any action.
     */
    suspend fun handle(effect: LoadingResult) {
        when (effect) {
            is ShowRegistration -> {
                router.navigate(effect.process, route)
            }

            is ShowLogin -> {
                val didLogin = effect.process
                val isForceLogin = effect.isForceLogin

                // The phone is copied into the shared result data only for the confirm-phone step;
                // other steps leave data.phone as it was.
                if (didLogin is LoginProcessConfirmPhone) {
                    data.phone = didLogin.phone
                }

                // forceLogin is recorded only when the next step is password entry, so for example
                // ShowLogin with a LoginProcessConfirmPhone and true leaves data.forceLogin
                // untouched.
                if (didLogin is LoginProcessEnterPassword) {
                    data.forceLogin = isForceLogin
                }

                // Both writes above happen before navigation, so the result data is already
                // updated when the route changes.
                router.navigate(didLogin, route)
            }

            is ShowEnrollment -> {
                router.navigate(effect.process, route)
            }

            // Finishes without setting a result here; with a null activity this and the cancel
            // branch do nothing.
            CloseLoading -> activity?.finish()
            CancelLoading -> activity?.run {
                // RESULT_CANCELED is set before finish so the activity's caller receives a
                // cancellation.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            is ShowSocialAccountAuth -> {
                val process = effect.process

                // Only SBER, VK and ESIA start an activity; any other provider leaves the loading
                // flag and pending process unchanged.
                when (process.oauthService) {
                    OauthServiceProvider.SBER -> {
                        // Safe cast: parameters of another type become null, which stops the
                        // launch below.
                        val codeParameters = process.oauthCodeParameters as? SberOauthCodeParameters
                        val returnUrl = SberIdUrlBuilder.buildSberIdUrl(context)

                        // If either the Sber parameters or the return URL is null, the branch ends
                        // silently: no loading flag, no pending process, no activity.
                        if (codeParameters != null && returnUrl != null) {
                            // Null when no remote config is present; it is still put as an extra.
                            val sberOauthText =
                                config.remoteConfig?.openSberIdDialogText

                            val intent = Intent(context, SberIdActivity::class.java).apply {
                                putExtra("ru.evtatia.sdk.auth.sberReturnUrl", returnUrl)
                                putExtra(
                                    "ru.evtatia.sdk.auth.sberOauthCodeParameters",
                                    codeParameters,
                                )
                                putExtra("ru.evtatia.sdk.auth.sberOauthDialogText", sberOauthText)
                                putExtra("config", config)
                            }

                            // Flag and pending process are set before launching so they already
                            // describe this process while SberIdActivity runs.
                            loadingState.value = true
                            pendingProcess.value = process

                            sberLauncher.launch(intent)
                        }
                    }

                    OauthServiceProvider.VK -> {
                        // A non-VK parameter type returns from handle without launching;
                        // VkIdActivity itself receives only the config extra.
                        val codeParameters =
                            process.oauthCodeParameters as? VkOauthCodeParameters ?: return

                        val intent = Intent(context, VkIdActivity::class.java).apply {
                            putExtra("config", config)
                        }

                        loadingState.value = true
                        pendingProcess.value = process

                        vkLauncher.launch(intent)
                    }

                    OauthServiceProvider.ESIA -> {
                        val codeParameters =
                            process.oauthCodeParameters as EsiaOauthCodeParameters
                        // The ESIA parameters travel as an extra alongside config.
                        val intent = Intent(context, EsiaActivity::class.java).apply {
                            putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", codeParameters)
                            putExtra("config", config)
                        }

                        // Same order as the other providers: shared state first, then launch.
                        loadingState.value = true
                        pendingProcess.value = process

                        esiaLauncher.launch(intent)
                    }

                    else -> {}
                }
            }
        }
    }
}
