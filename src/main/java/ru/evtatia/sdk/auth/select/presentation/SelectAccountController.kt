/*
 * Renders the account-selection screen and connects it to a runtime view model: effects from the
 * model become navigation calls, alerts or the expire dialog, and model states are mapped into the
 * UI state the content draws. A single alert channel is shared by the effect and exception
 * observers, which send notices into it, and by the content, which shows them. The openDialog flag
 * is set when a LoadingState effect arrives and cleared only through the dialog's own callback.
 * User taps on the content are turned back into model actions that carry the route's process id
 * and process type.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.select.CreateNewAccountAction
import ru.evtatia.sdk.auth.select.DismissAction
import ru.evtatia.sdk.auth.select.EmptyState
import ru.evtatia.sdk.auth.select.LoadingState
import ru.evtatia.sdk.auth.select.SelectAccountAction
import ru.evtatia.sdk.auth.select.SelectAction
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectParams
import ru.evtatia.sdk.auth.select.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep
import ru.evtatia.sdk.auth.select.ShowFailureStep
import ru.evtatia.sdk.auth.select.ShowLoginStep
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep
import ru.evtatia.sdk.auth.select.ShowRegistrationStep
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun SelectAccountController(model: RuntimeViewModel<SelectParams, SelectAction, SelectEffect>,

                        account: AuthRoute.SelectAccount,
                        config: Config,
                        errorMessageProvider: ErrorMessageProvider,
                        router: AuthRouter) {
    // Captured here because the exception observer below runs outside composition and cannot read
    // composition locals itself.
    val localContext = LocalContext.current
    // Remembered so every recomposition shares one channel. With default capacity it is a
    // rendezvous channel, so each send waits until the content takes the notice.
    val alertChannel = remember { Channel<Notice>() }
    // Saveable, so an open dialog stays open after the activity is recreated.
    var openDialog = rememberSaveable { mutableStateOf(false) }

    // Each navigation call passes the whole route, so the next step receives this screen's
    // accounts and process data. EmptyState resets the router's process rather than going back.
    model.effects.observe { effect ->
        when (effect) {
            is LoadingState -> {
                // The dialog is only opened here. It stays open until its dismiss callback clears
                // the flag.
                openDialog.value = true
            }

            is ShowFailureStep -> alertChannel.sendAlert(errorMessageProvider.failureMessage(effect.failure))
            is ShowEnrollmentStep -> router.showEnrollment(effect.enrollmentProcess, account)
            is ShowLoginStep -> router.showLogin(effect.loginProcess, account)
            is ShowRegistrationStep -> router.showRegistration(effect.registrationProcess, account)
            is ShowPasswordRecoveryStep -> router.showPasswordRecovery(effect.passwordRecoveryProcess, account)
            is EmptyState -> router.resetProcess()
        }
    }

    // Every exception shows the same generic error text, whatever was thrown.
    model.exceptions.observe {
        alertChannel.send(Notice.alert(localContext.getString(R.string.auth_default_error)))
    }

    // Shows Initial until the first model state arrives.
    val state by model.states.observeFlowAsUiState(SelectState.Initial) { it.toState() }

    // On selection, expireAt is parsed from its string form into an OffsetDateTime. When the route
    // has no expiry, the action gets null.
    SelectAccountContent(
            state = state,
            alertChannel = alertChannel,
            processType = account.processType,
            productType = config.productType,
            remoteConfig = config.remoteConfig,
            accounts = account.accounts,
            showServices = config.showServices,
            showNewAccountInformer = config.showNewAccountInformer,
            onBack = router::back,
            onNewAccount = {
                model.handleAction(
                    CreateNewAccountAction(
                        processId = account.processId,
                        prefilledEmail = account.prefilledEmail,
                        addToBackStack = account.isAddedToBackStack,
                        processType = account.processType
                    )
                )
            },
            onAccountSelected = { id ->
                model.handleAction(
                    SelectAccountAction(
                        uid = id,
                        processId = account.processId,
                        expireAt = account.expireAt?.value?.let { org.threeten.bp.OffsetDateTime.parse(it.toString()) },
                        processType = account.processType
                    )
                )
            }
    )

    // Reads the saveable flag, so clearing it removes the dialog on the next recomposition.
    if (openDialog.value) {
        // Arguments are positional: the first callback sends DismissAction to the model, the
        // second only hides the dialog.
        ExpireDialogKt.ExpireDialog(
            errorMessageProvider,
            account.processType,
            { model.handleAction(DismissAction) },
            { openDialog.value = false },
            currentComposer, 0,
        )
    }

    // A constant key runs this once each time the controller enters composition, not on every
    // recomposition.
    LaunchedEffect(null) {
        model.handleAction(SendAnalyticsForScreen(account.processType))
    }
}

/**
 * Exhaustive when with no else branch: a new SelectParams variant will not compile until it gets a
 * mapping here. A request in flight shows its progress.
 */
internal fun SelectParams.toState(): SelectState {
    return when (this) {
        // Maps to the same Initial value used before the first emission, so the screen does not
        // change until Progress arrives.
        SelectParams.Default -> SelectState.Initial
        SelectParams.Progress -> SelectState.Loading
    }
}
