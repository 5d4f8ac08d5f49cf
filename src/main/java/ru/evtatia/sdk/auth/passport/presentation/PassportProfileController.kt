/*
 * Hosts the account profile screen: it turns clicks from PassportProfileContainer into view-model
 * actions, and turns the view model's effects into activity launches, dialogs, bottom sheets and
 * texts sent on a string channel. Control runs in a loop: a callback calls model.handleAction, the
 * view model emits an effect, and the effect either flips a local state holder or starts an
 * activity whose result callback sends the next action. ResultData is shared: AccountUpdated and
 * mapState write it, and finishing the screen reads it. The activity-result launchers are
 * registered during composition, before any effect can launch them.
 */
package ru.evtatia.sdk.auth.passport.presentation

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.AccountUpdated
import ru.evtatia.sdk.auth.passport.BackPressed
import ru.evtatia.sdk.auth.passport.BindingCancelled
import ru.evtatia.sdk.auth.passport.BindingProcess
import ru.evtatia.sdk.auth.passport.ChangeEmailClicked
import ru.evtatia.sdk.auth.passport.ChangeFlowFinished
import ru.evtatia.sdk.auth.passport.ChangePasswordClicked
import ru.evtatia.sdk.auth.passport.ChangePhoneClicked
import ru.evtatia.sdk.auth.passport.ConfirmChangeEmail
import ru.evtatia.sdk.auth.passport.ConfirmChangePassword
import ru.evtatia.sdk.auth.passport.ConfirmChangePhone
import ru.evtatia.sdk.auth.passport.ContentState
import ru.evtatia.sdk.auth.passport.ErrorState
import ru.evtatia.sdk.auth.passport.FinishWithCancel
import ru.evtatia.sdk.auth.passport.HandleBindEsiaResponse
import ru.evtatia.sdk.auth.passport.HandleBindSberIdResponse
import ru.evtatia.sdk.auth.passport.HandleBindVkIdResponse
import ru.evtatia.sdk.auth.passport.IdleEffect
import ru.evtatia.sdk.auth.passport.Init
import ru.evtatia.sdk.auth.passport.InitEmailProcess
import ru.evtatia.sdk.auth.passport.Loading
import ru.evtatia.sdk.auth.passport.NavigateBack
import ru.evtatia.sdk.auth.passport.OpenEsiaBinding
import ru.evtatia.sdk.auth.passport.OpenSberIdBinding
import ru.evtatia.sdk.auth.passport.OpenSocialAccountBinding
import ru.evtatia.sdk.auth.passport.OpenSupport
import ru.evtatia.sdk.auth.passport.OpenTechnicalSupport
import ru.evtatia.sdk.auth.passport.OpenUpdateEmail
import ru.evtatia.sdk.auth.passport.OpenUpdatePassword
import ru.evtatia.sdk.auth.passport.OpenUpdatePhone
import ru.evtatia.sdk.auth.passport.OpenVkIdBinding
import ru.evtatia.sdk.auth.passport.PassportDialogEvent
import ru.evtatia.sdk.auth.passport.PassportEffect
import ru.evtatia.sdk.auth.passport.PassportEvent
import ru.evtatia.sdk.auth.passport.ProviderUnbindAction
import ru.evtatia.sdk.auth.passport.ShowBindSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowChangeEmailDialog
import ru.evtatia.sdk.auth.passport.ShowChangeEmailSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowChangePasswordDialog
import ru.evtatia.sdk.auth.passport.ShowChangePhoneDialog
import ru.evtatia.sdk.auth.passport.ShowChangePhoneSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowFailure
import ru.evtatia.sdk.auth.passport.ShowSocialAccountDialog
import ru.evtatia.sdk.auth.passport.ShowUnbindSocialAccountDialog
import ru.evtatia.sdk.auth.passport.StartBindSocialAccount
import ru.evtatia.sdk.auth.passport.StartUnbindSocialAccount
import ru.evtatia.sdk.auth.passport.SupportClicked
import ru.evtatia.sdk.auth.passport.UnbindSocialAccount
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.bindingParams
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingState
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Effects the when block does not match are passed to onAction, so the host handles them. The
 * states are mapped through mapState, and every overlay is drawn only while its holder below is
 * non-null or true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun PassportProfileController(
    model: RuntimeViewModel<PassportEffect, PassportEvent, PassportDialogEvent>,
    config: Config,
    remoteConfig: RemoteConfig,
    data: ResultData,
    errorMessageProvider: ErrorMessageProvider,
    authRouter: PassportRouter,
    availableSocialAccounts: List<OauthServiceProvider>,
    onAction: (effect: PassportDialogEvent) -> Unit
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // Built with no capacity argument, so it is a rendezvous channel: each send suspends until a
    // receiver takes the text. It is remembered, so the container and the e-mail support sheet
    // keep the same instance across recompositions.
    val channel = remember { Channel<String>() }
    // Chooses which init action the retry button sends: InitEmailProcess for the e-mail process
    // type, Init for any other type.
    val isEmailProcess = config.processType == Config.ProcessType.EMAIL

    // Both RESULT_OK and a non-null data URI are needed. An OK result with no URI counts as a
    // cancel and sends BindingCancelled.
    val sberIdResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                // The binding parameters are rebuilt from the context here; the same bindingParams
                // call supplies the return URL extra when the Sber activity is launched.
                model.handleAction(HandleBindSberIdResponse(uri, bindingParams(context)))
            } else {
                model.handleAction(BindingCancelled)
            }
        }
    )

    // Only the result code is checked here. The two extras are not checked, so a missing token or
    // uuid reaches HandleBindVkIdResponse as null.
    val vkIdResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val silentToken = result.data?.getStringExtra("ru.evtatia.sdk.auth.VkIdSilentToken")
                val uuid = result.data?.getStringExtra("ru.evtatia.sdk.auth.VkIdUuid")
                // The redirect URL comes from resources, not from the result Intent.
                val redirectUrl = context.getString(R.string.vk_external_oauth_redirect_url)
                model.handleAction(HandleBindVkIdResponse(silentToken, uuid, redirectUrl))
            } else {
                model.handleAction(BindingCancelled)
            }
        }
    )

    // Same rule as the Sber launcher, but only the URI is forwarded, with no binding parameters.
    val esiaResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                model.handleAction(HandleBindEsiaResponse(uri))
            } else {
                model.handleAction(BindingCancelled)
            }
        }
    )

    // Each holder being non-null is what puts its bottom sheet on screen. The holder goes back to
    // null only in its sheet's dismiss block further down.
    var bindingSocialAccount by remember { mutableStateOf<SocialAccountBindingState?>(null) }
    var changeEmailBottomSheetData by remember { mutableStateOf<ChangeEmailSuccessBottomSheetData?>(null) }
    var changePhoneBottomSheetData by remember { mutableStateOf<ChangePhoneSuccessBottomSheetData?>(null) }
    var showEmailSupportBottomSheetData by remember { mutableStateOf<EmailTechnicalSupportBottomSheetData?>(null) }

    // One sheet state per sheet, so hiding one sheet leaves the others' states alone.
    val bindingSocialAccountSheetState = rememberModalBottomSheetState()
    val changeEmailBottomSheetState = rememberModalBottomSheetState()
    val changePhoneBottomSheetState = rememberModalBottomSheetState()
    val emailSupportBottomSheetState = rememberModalBottomSheetState()

    // These flags use rememberSaveable, so an open confirmation dialog survives a configuration
    // change. The sheet data above uses plain remember and does not.
    var showChangeEmailDialog by rememberSaveable { mutableStateOf(false) }
    var showChangePasswordDialog by rememberSaveable { mutableStateOf(false) }
    var showChangePhoneDialog by rememberSaveable { mutableStateOf(false) }

    // The account as last read or changed here: returned under "userAccount" when it changed.
    var account by remember { mutableStateOf<UserAccount?>(null) }

    // A change flow (the entry's e-mail or password flow) reads the account again when it is back.
    val changeFlowLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { model.handleAction(ChangeFlowFinished) }
    )

    // A non-null confirmUnbindProvider shows the unbind confirmation dialog for that provider. A
    // non-null openProvider shows the dialog opened for an already bound account.
    var confirmUnbindProvider by remember { mutableStateOf<OauthServiceProvider?>(null) }
    var openProvider by remember { mutableStateOf<OauthServiceProvider?>(null) }

    // Runs the sheets' dismiss calls, which need a scope that outlives a single recomposition.
    val coroutineScope = rememberCoroutineScope()

    // Returns the updated account to the caller if it changed, otherwise lets the view model handle the back press
    fun finishActivityWithResult() {
        // If there is no Activity in composition, nothing happens at all, and BackPressed is not
        // sent either.
        activity?.let {
            // The AccountUpdated effect below sets this flag. Once it is set, back finishes with
            // RESULT_OK and the stored account, and the view model is not consulted.
            if (data.userAccountWasUpdated) {
                it.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("userAccount", account)
                )
                it.finish()
            } else {
                model.handleAction(BackPressed)
            }
        }
    }

    // Effects not matched below fall into else and go to onAction.
    model.effects.observe { effect ->
        when (effect) {
            // A back request from the view model takes the same path as the back button, including
            // the updated-account check.
            NavigateBack -> {
                finishActivityWithResult()
            }
            // Back with nothing changed: the failure that stopped the profile goes back, if any.
            is FinishWithCancel -> activity?.let {
                // When effect.failure is null, the result Intent is null, so the caller gets
                // RESULT_CANCELED with no data.
                it.setResult(Activity.RESULT_CANCELED, effect.failure?.let { failure -> Intent().putExtra("failure", failure) })
                it.finish()
            }
            is AccountUpdated -> {
                // The account is kept in Compose state and the flag in the shared ResultData.
                // Together they make a later back return RESULT_OK with this account.
                account = effect.account
                data.userAccountWasUpdated = true
            }

            // The confirmation dialogs are driven by these flags; only each dialog's dismiss
            // callback sets its flag back to false.
            ShowChangeEmailDialog -> showChangeEmailDialog = true
            ShowChangePasswordDialog -> showChangePasswordDialog = true
            ShowChangePhoneDialog -> showChangePhoneDialog = true
            // The config object rides along as an extra under "config". The same key is used for
            // the Sber and ESIA launches.
            OpenVkIdBinding -> vkIdResultLauncher.launch(Intent(context, VkIdActivity::class.java).putExtra("config", config))
            is OpenSberIdBinding -> sberIdResultLauncher.launch(
                Intent(context, SberIdActivity::class.java)
                    .putExtra("ru.evtatia.sdk.auth.sberReturnUrl", bindingParams(context))
                    .putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", effect.parameters)
                    .putExtra("config", config)
            )
            is OpenEsiaBinding -> esiaResultLauncher.launch(
                Intent(context, EsiaActivity::class.java)
                    .putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", effect.parameters)
                    .putExtra("config", config)
            )
            is ShowFailure -> channel.send(errorMessageProvider.failureMessage(effect.failure))
            is ShowBindSuccessDialog -> channel.send(
                context.getString(R.string.auth_bind_social_account_success, errorMessageProvider.providerName(effect.provider))
            )

            is OpenSupport -> {
                authRouter.openSupport(
                    context = context,
                    remoteConfig = remoteConfig,
                    errorMessage = effect.errorMessage
                )
            }

            is OpenSocialAccountBinding -> {
                // ESIA and SBER get their own waiting titles. Any other provider falls into else
                // and uses the generic waiting-subtitle string as its title.
                bindingSocialAccount = SocialAccountBindingState(
                    title = when (effect.provider) {
                        OauthServiceProvider.ESIA -> context.getString(R.string.auth_bindind_esia_waiting_title)
                        OauthServiceProvider.SBER -> context.getString(R.string.auth_bindind_sber_id_waiting_title)
                        else -> context.getString(R.string.auth_bindind_social_account_waiting_subtitle)
                    },
                    buttonText = context.getString(R.string.auth_action_close)
                )
            }

            is ShowUnbindSocialAccountDialog -> confirmUnbindProvider = effect.serviceProvider
            is ShowSocialAccountDialog -> openProvider = effect.serviceProvider

            // Each router call returns an Intent or null, and null launches nothing. For the
            // phone, updatePhone is tried first and changePhoneConfirm only when it returns null.
            // Whatever the result code, changeFlowLauncher then sends ChangeFlowFinished.
            OpenUpdatePassword -> authRouter.updatePassword(context)?.let(changeFlowLauncher::launch)
            is OpenUpdatePhone -> (authRouter.updatePhone(context = context, phone = effect.phone)
                ?: authRouter.changePhoneConfirm(context = context, initPhone = effect.phone))?.let(changeFlowLauncher::launch)
            OpenUpdateEmail -> authRouter.updateEmail(context = context, config = config)?.let(changeFlowLauncher::launch)
            is ShowChangeEmailSuccessDialog ->
                changeEmailBottomSheetData = ChangeEmailSuccessBottomSheetData(email = effect.email, userHadEmail = effect.userHadEmail)

            is ShowChangePhoneSuccessDialog ->
                changePhoneBottomSheetData = ChangePhoneSuccessBottomSheetData(phone = effect.phone)

            is OpenTechnicalSupport ->
                showEmailSupportBottomSheetData = EmailTechnicalSupportBottomSheetData(explanationText = effect.text)

            else -> onAction(effect)
        }
    }
    // The throwable's content is not used: every exception is reported as the same default error
    // text.
    model.exceptions.observe { throwable ->
        reportError(context, channel, throwable)
    }

    // Until the first state arrives, the UI shows ProgressState. Each later state is mapped by
    // mapState, which also writes userHasEmail into data.
    val state: PassportProfileState = model.states.observeFlowAsUiState<PassportEffect, PassportProfileState>(ProgressState.INSTANCE) {
        mapState(errorMessageProvider, data, it)
    }.value

    // The channel is passed as delegate, which makes the container the receiver the sends above
    // wait for.
    PassportProfileContainer(
        state = state,
        delegate = channel,
        availableSocialAccounts = availableSocialAccounts,
        errorMessageProvider = errorMessageProvider,
        onChangeEmailClick = { model.handleAction(ChangeEmailClicked) },
        onChangePasswordClick = { model.handleAction(ChangePasswordClicked) },
        onChangePhoneClick = { model.handleAction(ChangePhoneClicked) },
        onSupportClick = { model.handleAction(SupportClicked) },
        onBackClicked = ::finishActivityWithResult,
        onSocialAccountClick = { provider, isBound ->
            if (isBound) {
                // isBound decides the direction: a bound provider starts the unbind flow and an
                // unbound one starts binding.
                model.handleAction(StartUnbindSocialAccount(provider))
            } else {
                model.handleAction(StartBindSocialAccount(provider))
            }
        },
        onRetryClick = {
            val accessToken = checkNotNull(config.accessToken)
            if (isEmailProcess) {
                // Retry calls checkNotNull on config.accessToken, so it throws
                // IllegalStateException when the token is null. Otherwise the process type picks
                // InitEmailProcess or Init.
                model.handleAction(InitEmailProcess(accessToken))
            } else {
                model.handleAction(Init(accessToken))
            }
        }
    )
    // Drawn while the state exists. The state is set to null only inside the block passed to
    // dismiss, so the sheet stays composed until dismiss runs that block.
    bindingSocialAccount?.let { bindingSocialAccountState ->
        SocialAccountBindingBottomSheetKt.SocialAccountBindingBottomSheet(
            bindingSocialAccountState,
            bindingSocialAccountSheetState,
            {
                // Clearing the holder inside dismiss's block, not before calling it, keeps the
                // sheet composed while dismiss runs.
                bindingSocialAccountSheetState.dismiss(coroutineScope) {
                    bindingSocialAccount = null
                }
            },
            currentComposer,
            0,
        )
    }
    // Inside this let, data is the sheet data and shadows the ResultData parameter. The same
    // shadowing happens in the phone and support sheets.
    changeEmailBottomSheetData?.let { data ->
        ChangeEmailSuccessBottomSheetKt.ChangeEmailSuccessBottomSheet(
            data,
            changeEmailBottomSheetState,
            {
                changeEmailBottomSheetState.dismiss(coroutineScope) {
                    changeEmailBottomSheetData = null
                }
            },
            currentComposer,
            0,
        )
    }
    // Shown after ShowChangePhoneSuccessDialog and removed the same way as the other sheets.
    changePhoneBottomSheetData?.let { data ->
        ChangePhoneSuccessBottomSheetKt.ChangePhoneSuccessBottomSheet(
            data,
            changePhoneBottomSheetState,
            {
                changePhoneBottomSheetState.dismiss(coroutineScope) {
                    changePhoneBottomSheetData = null
                }
            },
            currentComposer,
            0,
        )
    }
    // This sheet also receives the message channel, so it can send texts that the same receiver
    // takes.
    showEmailSupportBottomSheetData?.let { data ->
        EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet(
            data,
            emailSupportBottomSheetState,
            channel,
            {
                emailSupportBottomSheetState.dismiss(coroutineScope) {
                    showEmailSupportBottomSheetData = null
                }
            },
            currentComposer,
            0,
        )
    }
    // Confirming sends ConfirmChangeEmail, while closing is left to the dismiss callback, which
    // resets the flag.
    if (showChangeEmailDialog) {
        ChangeEmailConfirmDialogKt.ChangeEmailConfirmDialog(
            { model.handleAction(ConfirmChangeEmail) },
            { showChangeEmailDialog = false },
            currentComposer,
            0,
        )
    }
    // Same pattern as the e-mail dialog, with ConfirmChangePassword.INSTANCE as the confirm
    // action.
    if (showChangePasswordDialog) {
        ChangePasswordConfirmDialogKt.ChangePasswordConfirmDialog(
            { model.handleAction(ConfirmChangePassword.INSTANCE) },
            { showChangePasswordDialog = false },
            currentComposer,
            0,
        )
    }
    // Same pattern again: confirming sends ConfirmChangePhone, and dismissing sets
    // showChangePhoneDialog back to false.
    if (showChangePhoneDialog) {
        ChangePhoneConfirmDialogKt.ChangePhoneConfirmDialog(
            { model.handleAction(ConfirmChangePhone) },
            { showChangePhoneDialog = false },
            currentComposer,
            0,
        )
    }

    // For SBER, a non-null remote sberIdUnboundDialogText replaces the title. Every other
    // provider, or SBER without that text, gets the resource string formatted with the provider's
    // display name.
    confirmUnbindProvider?.let {
        // Confirming sends UnbindSocialAccount for this provider; only the dismiss callback clears
        // confirmUnbindProvider.
        UnbindSocialAccountDialogKt.UnbindSocialAccountDialog(
            if (it == OauthServiceProvider.SBER && remoteConfig.sberIdUnboundDialogText != null)
                remoteConfig.sberIdUnboundDialogText else stringResource(
                R.string.auth_unbind_social_account_dialog_title,
                errorMessageProvider.providerName(it)
            ),
            { model.handleAction(UnbindSocialAccount(it)) },
            { confirmUnbindProvider = null },
            currentComposer,
            0,
        )
    }
    // Confirming sends ProviderUnbindAction for the provider; dismissing clears openProvider.
    openProvider?.let {
        OpenSocialAccountDialogKt.OpenSocialAccountDialog(
            it,
            { model.handleAction(ProviderUnbindAction(it)) },
            { openProvider = null },
            currentComposer,
            0,
        )
    }
    // The system back gesture runs the same path as the toolbar back, so both return the updated
    // account the same way.
    BackHandler {
        finishActivityWithResult()
    }
}

// Maps the view model state to the UI state; remembers whether the user has an e-mail
private fun mapState(
    errorMessageProvider: ErrorMessageProvider,
    data: ResultData,
    state: PassportEffect
): PassportProfileState = when (state) {
    is ContentState -> {
        // Side effect on every ContentState: userHasEmail is overwritten, true only when the
        // account's email title is non-null.
        data.userHasEmail = state.account.email.title != null
        // Only ContentState and ErrorState leave the progress view; Error carries the text from
        // failureMessage.
        Content(state.account)
    }
    is ErrorState -> Error(errorMessageProvider.failureMessage(state.failure))
    is IdleEffect -> ProgressState.INSTANCE
    is Loading -> ProgressState.INSTANCE
    is BindingProcess -> ProgressState.INSTANCE
    // Any other state shows progress too.
    else -> ProgressState.INSTANCE
}

/** An exception from the view model goes to the notice channel as the default error text. */
private suspend fun reportError(context: Context, channel: Channel<String>, throwable: Throwable) {
    // Every exception sends the same resource text, and the call suspends until the channel's
    // receiver takes it.
    channel.send(context.getString(R.string.auth_default_error))
}
