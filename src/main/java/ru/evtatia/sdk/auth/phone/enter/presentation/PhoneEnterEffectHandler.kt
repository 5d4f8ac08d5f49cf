/*
 * Carries out the side effects of phone-entry view model outputs by writing Compose MutableState
 * holders, sending notices, navigating and starting the two-factor activity. When called with an
 * output, handle matches its type and reacts. Some outputs only flip a state flag, some write the
 * entered phone into the shared ResultData and move to the next step, and a two-factor step
 * launches the external confirm screen through the activity-result launcher. The Compose states
 * are owned by the caller and read from there, so this class changes them but never reads them.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.phone.enter.ActionBack
import ru.evtatia.sdk.auth.phone.enter.ActionRegistrationExpired
import ru.evtatia.sdk.auth.phone.enter.ActionShowCountryPicker
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput
import ru.evtatia.sdk.auth.phone.enter.ShowCountries
import ru.evtatia.sdk.auth.phone.enter.ShowError
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.phone.enter.ShowNextStep
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.two_fa.Config as TwoFaConfig

internal class PhoneEnterEffectHandler(
    private val effects: Channel<Notice>,
    private val errorMapper: ErrorMessageProvider,
    private val router: AuthRouter,
    private val onLoginComplete: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<CountryCallingCode?>,
    private val processExpired: MutableState<Boolean>,
    private val emailState: MutableState<WaitConfirmationBottomSheetData?>,
    private val resultData: ResultData,
    private val route: AuthRoute.PhoneEnter,
    private val analyticsLogger: PhoneEnterAnalyticsLogger,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val config: Config,
    ) {

    /**
     * Each branch ends the reaction to its output. Branches that only write state do not suspend.
     * Error notices may suspend while they are sent on the channel.
     */
    suspend fun handle(action: PhoneEnterInput) {
        when (action) {
            is ShowCountries -> {
                isLoading.value = true
                // The chosen country is stored in the errorMessage holder as given, and isLoading
                // is raised just before it.
                errorMessage.value = action.selectedCountry
            }
            is ActionRegistrationExpired -> {
                processExpired.value = true
            }
            is ShowError -> {
                // An expired registration process is surfaced through the processExpired flag
                // instead of a notice. Every other failure goes to sendFailure with the error
                // mapper.
                action.failure.let { failure ->
                    if (failure is FeatureFailure && failure.error is RegistrationProcessError.ProcessExpired) {
                        processExpired.value = true
                    } else {
                        // The callback rebuilds the time from its string form, so that text must
                        // be an ISO offset date-time or OffsetDateTime.parse throws. The result
                        // opens the wait-confirmation data in emailState.
                        effects.sendFailure(
                            failure,
                            errorMapper,
                            { time -> showWaitConfirm(emailState, OffsetDateTime.parse(time.toString())) }
                        )
                    }
                }
            }
            is ShowNextStep -> {
                // The phone is recorded in the shared ResultData before the router moves on to the
                // next step.
                resultData.phone = action.phone
                router.navigate(action.process, route)
            }
            is ShowNextRegistrationStep -> {
                resultData.phone = action.phone
                // The two-factor branches are identical. Any other registration step goes straight
                // to the router like ShowNextStep.
                when (val nextRegistrationStep = action.process) {
                    is Require2faEmail -> {
                        // The analytics logger is registered before launching, so SMS and
                        // call-code events from the two-factor screen flow back into this screen's
                        // view model.
                        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                        // The two-factor config takes the process id from the step and the rest
                        // from the SDK config. A null or empty access token is passed as null.
                        launcher.launch(
                            EvtaTiaTwoFa.confirm(
                                context,
                                TwoFaConfig(
                                    nextRegistrationStep.authProcessId,
                                    config.apiHost,
                                    config.accessToken.takeUnless { accessToken -> accessToken.isNullOrEmpty() },
                                    config.confirmationHelpActionVisible,
                                    config.style
                                )
                            )
                        )
                    }
                    is Require2faPhone -> {
                        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                        launcher.launch(
                            EvtaTiaTwoFa.confirm(
                                context,
                                TwoFaConfig(
                                    nextRegistrationStep.authProcessId,
                                    config.apiHost,
                                    config.accessToken.takeUnless { accessToken -> accessToken.isNullOrEmpty() },
                                    config.confirmationHelpActionVisible,
                                    config.style
                                )
                            )
                        )
                    }
                    else -> {
                        router.navigate(action.process, route)
                    }
                }
            }
            is ActionShowCountryPicker -> {
                // ActionBack calls onLoginComplete and does not go through the router's back.
                router.showCountryPicker()
            }
            is ActionBack -> onLoginComplete()
        }
    }

    companion object {
        /**
         * Replaces the sheet data with a new instance for the given time. Because this writes a
         * MutableState, composables reading it recompose.
         */
        fun showWaitConfirm(
            state: MutableState<WaitConfirmationBottomSheetData?>,
            time: OffsetDateTime
        ) {
            state.value = WaitConfirmationBottomSheetData(time)
        }
    }
}
