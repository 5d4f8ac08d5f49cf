/*
 * Turns each Passport profile event into one UI effect: a notice sent to the channel, a value
 * written into one of the Compose state holders the screen reads, navigation, finishing the
 * activity, or launching a provider sign-in activity through its result launcher. handle is the
 * only entry point and runs in a coroutine, because sending to the notice channel suspends. For
 * social-account events it hands off to openSocialAccount, which picks the activity from the OAuth
 * provider. The handler only writes the shared state holders and never resets them; the Boolean
 * flags are only ever set to true here.
 */
package ru.evtatia.sdk.auth.passport.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.passport.ChangeName
import ru.evtatia.sdk.auth.passport.FinishWithCancel
import ru.evtatia.sdk.auth.passport.FinishWithResult
import ru.evtatia.sdk.auth.passport.OpenSocialAccountService
import ru.evtatia.sdk.auth.passport.PassportDialogEvent
import ru.evtatia.sdk.auth.passport.ShowBindErrorDialog
import ru.evtatia.sdk.auth.passport.ShowBindSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowChangeEmailSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowChangePhoneSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowFailure
import ru.evtatia.sdk.auth.passport.ShowNextStep
import ru.evtatia.sdk.auth.passport.ShowSocialAccountDialog
import ru.evtatia.sdk.auth.passport.ShowSuccessMessage
import ru.evtatia.sdk.auth.passport.ShowUnbindSocialAccountDialog
import ru.evtatia.sdk.auth.passport.ShowLoading
import ru.evtatia.sdk.auth.passport.ShowProgress
import ru.evtatia.sdk.auth.passport.ShowBlocking
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingState
import ru.evtatia.sdk.auth.router.AuthRoute.PassportProfile
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.SberIdUrlBuilder
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Handles presentation-level effects emitted by the Passport profile flow: notices, bottom sheet
 * and flag states, navigation, finishing the activity and launching social account screens.
 */
internal class PassportProfileEffectHandler(
    private val noticeChannel: Channel<Notice>,
    private val config: Config,
    private val context: Context,
    private val errorTextFormatter: ErrorMessageProvider,
    private val navigator: AuthRouter,
    private val profile: PassportProfile,
    private val routeHandler: (String) -> Unit,
    private val dialogState: MutableState<SocialAccountBindingState?>,
    private val actionSheetState: MutableState<ChangeEmailSuccessBottomSheetData?>,
    private val infoSheetState: MutableState<ChangePhoneSuccessBottomSheetData?>,
    private val contactSupportState: MutableState<EmailTechnicalSupportBottomSheetData?>,
    private val loadingState: MutableState<Boolean>,
    private val progressState: MutableState<Boolean>,
    private val blockingState: MutableState<Boolean>,
    private val titleState: MutableState<String?>,
    private val subtitleState: MutableState<String?>,
    private val activity: Activity?,
    private val resultData: ResultData,
    private val viewModel: RuntimeViewModel,
    private val remoteConfig: RemoteConfig,
    private val sberIdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val vkIdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val esiaLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    /**
     * Each event maps to exactly one effect, and nothing is returned. Suspension comes only from
     * the notice channel sends and from openSocialAccount.
     */
    suspend fun handle(event: PassportDialogEvent) {
        when (event) {
                is ShowSuccessMessage -> noticeChannel.send(Notice.success(event.message))
                is ShowBindSuccessDialog -> {
                    // The remote success text, when present, wins over the local template.
                    // Otherwise the local template is filled with the provider's display name from
                    // errorTextFormatter.
                    dialogState.value = SocialAccountBindingState(
                        notice = config.remoteConfig?.sberIdBoundSuccessText
                            ?: context.getString(
                                R.string.auth_social_account_binding_success_dialog_title,
                                errorTextFormatter.providerName(event.provider)
                            ),
                        actionText = context.getString(R.string.auth_social_account_binding_success_dialog_action)
                    )
                }
                is ShowBindErrorDialog -> {
                    // Reuses the same dialog state as the success case, so an error replaces any
                    // success dialog still shown. The text comes from the failure itself.
                    dialogState.value = SocialAccountBindingState(
                        notice = errorTextFormatter.failureMessage(event.failure),
                        actionText = context.getString(R.string.auth_social_account_binding_error_dialog_action)
                    )
                }
                is ShowChangeEmailSuccessDialog -> {
                    // Assigning a non-null value is what makes the email bottom sheet appear.
                    // userHadEmail is passed through so the sheet can tell a changed email from a
                    // newly added one.
                    actionSheetState.value = ChangeEmailSuccessBottomSheetData(
                        email = event.email,
                        userHadEmail = event.userHadEmail
                    )
                }

                is ShowChangePhoneSuccessDialog -> {
                    // Any non-null value makes the phone bottom sheet show the new phone.
                    infoSheetState.value = ChangePhoneSuccessBottomSheetData(
                        phone = event.phone
                    )
                }

                is ShowFailure -> {
                    // The explicit cast is needed because event.failure is a property of another
                    // class, so the is-check alone does not smart-cast it. Only a FeatureFailure
                    // carrying ErrorContactTechnicalSupport opens the support sheet.
                    if (event.failure is FeatureFailure && (event.failure as FeatureFailure).error is ErrorContactTechnicalSupport) {
                        // The support sheet shows the same formatted message an alert would, but
                        // it replaces the alert.
                        contactSupportState.value = EmailTechnicalSupportBottomSheetData(
                            errorText = errorTextFormatter.failureMessage(event.failure)
                        )
                    } else {
                        // Every other failure, including a FeatureFailure with a different error,
                        // becomes a transient alert notice.
                        noticeChannel.send(Notice.alert(errorTextFormatter.failureMessage(event.failure)))
                    }
                }

                is ShowLoading -> loadingState.value = true
                is ShowProgress -> progressState.value = true
                is ShowBlocking -> blockingState.value = true

                is ShowUnbindSocialAccountDialog -> titleState.value = event.serviceProvider
                is ShowSocialAccountDialog -> subtitleState.value = event.serviceProvider
                is FinishWithResult -> activity.finishWithResult(resultData, profile, viewModel)
                is OpenSocialAccountService -> openSocialAccount(
                    process = event.process
                )

                is ShowNextStep -> navigator.navigate(event.process, profile)
                is ChangeName -> routeHandler(event.name)
                is FinishWithCancel -> activity?.apply {
                    // The extra is added only when a failure exists; otherwise the cancel result
                    // carries a null Intent. A non-null failure must be Parcelable, since the cast
                    // throws otherwise.
                    setResult(Activity.RESULT_CANCELED, event.failure?.let { Intent().putExtra("failure", it as Parcelable) })
                    // With a null activity the whole apply block is skipped, so no result is set
                    // and nothing finishes.
                    finish()
                }
            }
    }

    /**
     * Chooses the provider activity from process.oauthService. A provider is launched only when
     * its parameters have the matching type; otherwise the default error alert is sent. Providers
     * not listed are ignored silently.
     */
    private suspend fun openSocialAccount(
        process: ConnectSocialAccountEnterOAuthCode
    ) {
        when (process.oauthService) {
            OauthServiceProvider.SBER -> {
                // The safe cast yields null when the backend sent parameters for a different
                // provider, which leads to the alert branch.
                val params = process.oauthCodeParameters as? SberOauthCodeParameters
                // The SberID return URL can be null, so it is checked together with the
                // parameters.
                val sberReturnUrl = SberIdUrlBuilder.buildSberIdUrl(context)

                // Both values are required, because the SberID activity receives each of them as
                // an extra.
                if (params != null && sberReturnUrl != null) {
                    Intent(context, SberIdActivity::class.java).apply {
                        putExtra("ru.evtatia.sdk.auth.sberReturnUrl", sberReturnUrl)
                        putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", params as Parcelable)
                        // The dialog text is taken from the constructor's remoteConfig, not from
                        // config.remoteConfig as the bind success text is.
                        putExtra("ru.evtatia.sdk.auth.sberOauthDialogText", remoteConfig.openSberIdDialogText)
                        putExtra("config", config)
                        // Launching through the registered launcher sends the activity result back
                        // to the screen's callback for this provider.
                        sberIdLauncher.launch(this)
                    }
                } else {
                    sendAlert(noticeChannel, context.getString(R.string.auth_default_error))
                }
            }

            OauthServiceProvider.VK -> {
                val params = process.oauthCodeParameters as? VkOauthCodeParameters
                // The VK parameters act only as a type check: the intent receives just the config.
                if (params != null) {
                    Intent(context, VkIdActivity::class.java).apply {
                        putExtra("config", config)
                        // The result arrives at the VK launcher's callback, separate from the
                        // SberID and ESIA callbacks.
                        vkIdLauncher.launch(this)
                    }
                } else {
                    sendAlert(noticeChannel, context.getString(R.string.auth_default_error))
                }
            }

            OauthServiceProvider.ESIA -> {
                val params = process.oauthCodeParameters as? EsiaOauthCodeParameters
                if (params != null) {
                    Intent(context, EsiaActivity::class.java).apply {
                        // ESIA, like SberID, receives its typed parameters as a Parcelable extra
                        // under a key namespaced to the SDK package.
                        putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", params as Parcelable)
                        putExtra("config", config)
                        esiaLauncher.launch(this)
                    }
                } else {
                    // A mismatched parameter type gives the same generic alert for every provider,
                    // so the user is not told which provider failed.
                    sendAlert(noticeChannel, context.getString(R.string.auth_default_error))
                }
            }

            else -> Unit
        }
    }
}
