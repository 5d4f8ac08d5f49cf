/*
 * Turns effects from the email entry flow into screen state changes, router navigation or a
 * two-factor confirmation launch. Failures either raise the processExpired flag or go through
 * sendFailure onto the Notice channel, which may fill waitState through the callback passed to it.
 * Next-step effects go to AuthRouter together with the current EmailEnter route. Registration
 * states that require email or phone confirmation start the two-factor flow through the activity
 * result launcher, and all other states are routed normally. Both Compose states are passed in by
 * the caller, so writes made here land in the caller's state objects.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.email.enter.EnterProcess
import ru.evtatia.sdk.auth.email.enter.ResetProcess
import ru.evtatia.sdk.auth.email.enter.ShowFailureMessage
import ru.evtatia.sdk.auth.email.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.email.enter.ShowNextStep
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * processExpired and waitState are only written here, never read; config supplies the host, token
 * and help flag for the two-factor flow.
 */
internal class EmailEnterEffectHandler(
    private val channel: Channel<Notice>,
    private val errorHandler: ErrorMessageProvider,
    private val router: AuthRouter,
    private val route: AuthRoute.EmailEnter,
    private val processExpired: MutableState<Boolean>,
    private val waitState: MutableState<WaitConfirmationBottomSheetData?>,
    private val analyticsLogger: EmailEnterAnalyticsLogger,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val config: Config
) {

    /**
     * Suspends, so it must be called from a coroutine; each effect type matches exactly one
     * branch.
     */
    suspend operator fun invoke(effect: EnterProcess) {
        when (effect) {
            is ShowFailureMessage -> {
                val failure = effect.failure
                // An expired registration process is shown as its own state instead of an error message
                if (failure is FeatureFailure && failure.error is RegistrationProcessError.ProcessExpired) {
                    processExpired.value = true
                } else {
                    // The callback gets a java.time value and rebuilds it as a threeten
                    // OffsetDateTime through toString and parse, which works because both use the
                    // ISO-8601 text form.
                    channel.sendFailure(failure, errorHandler) { time: java.time.OffsetDateTime ->
                        waitState.setWaitConfirmState(time = OffsetDateTime.parse(time.toString()))
                    }
                }
            }
            is ShowNextStep -> {
                router.toNextAuthStep(processState = effect.process, route = route)
            }
            is ShowNextRegistrationStep -> {
                // run makes the process state the receiver, so after the smart casts below
                // authProcessId is read from Require2faEmail or Require2faPhone.
                effect.process.run {
                    if (this is Require2faEmail) {
                        // The logger is registered before the launch so that analytics from the
                        // two-factor flow go through this screen's logger.
                        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                        launcher.launch(
                            input = EvtaTiaTwoFa.confirm(
                                context = context,
                                config = ru.evtatia.sdk.two_fa.Config(
                                    processId = authProcessId,
                                    apiHost = config.apiHost,
                                    accessToken = config.run { if (accessToken.isNullOrEmpty()) null else accessToken },
                                    confirmationHelpActionVisible = config.confirmationHelpActionVisible
                                )
                            )
                        )
                    } else if (this is Require2faPhone) {
                        // Builds the same configuration as the email branch; only the matched
                        // state type differs.
                        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                        launcher.launch(
                            input = EvtaTiaTwoFa.confirm(
                                context = context,
                                config = ru.evtatia.sdk.two_fa.Config(
                                    processId = authProcessId,
                                    apiHost = config.apiHost,
                                    accessToken = config.run { if (accessToken.isNullOrEmpty()) null else accessToken },
                                    confirmationHelpActionVisible = config.confirmationHelpActionVisible
                                )
                            )
                        )
                    } else router.toNextRegistrationStep(processState = effect.process, route = route)
                }
            }
            is ResetProcess -> {
                // Covers the ResetProcess effect by asking the router to reset the auth process.
                router.resetAuthProcess()
            }
        }
    }

    /**
     * Replaces any earlier value with a fresh WaitConfirmationBottomSheetData for the given time.
     */
    private fun MutableState<WaitConfirmationBottomSheetData?>.setWaitConfirmState(time: OffsetDateTime) {
        value = WaitConfirmationBottomSheetData(time)
    }
}
