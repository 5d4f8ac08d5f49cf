/*
 * Turns phone-confirm process results into UI side effects: a failure notice on a channel, a
 * progress flag, router navigation, a process reset or a back call. handleEffect picks one branch
 * by the action's type. setWaitConfirmState fills the wait-confirmation sheet state and is called
 * from the failure callback when that callback receives a time.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmProcess
import ru.evtatia.sdk.auth.phone.confirm.ResetProcess
import ru.evtatia.sdk.auth.phone.confirm.BackEvent
import ru.evtatia.sdk.auth.phone.confirm.ShowFailure
import ru.evtatia.sdk.auth.phone.confirm.ShowNextStep
import ru.evtatia.sdk.auth.phone.confirm.ShowProgressEvent
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal object EffectHandler {

    /**
     * Overwrites any previous sheet data with a new object built from the given time, so the state
     * is no longer null after this call.
     */
    fun setWaitConfirmState(data: MutableState<WaitConfirmationBottomSheetData?>, whenVerification: OffsetDateTime) {
        data.value = WaitConfirmationBottomSheetData(whenVerification)
    }

    suspend fun handleEffect(
        action: PhoneConfirmProcess,
        channel: Channel<Notice>,
        errorMessageProvider: ErrorMessageProvider,
        resultData: ResultData,
        route: AuthRoute.PhoneConfirm,
        authRouter: AuthRouter,
        back: () -> Unit,
        internalState: MutableState<WaitConfirmationBottomSheetData?>,
        showProgress: MutableState<Boolean>,
    ) {
        // For a failure, the callback's time is turned into a string and parsed with
        // OffsetDateTime.parse. That string must be in ISO offset date-time form, or parse throws
        // and no sheet data is set.
        when (action) {
            is ShowFailure -> channel.sendFailure(action.failure, errorMessageProvider) { time ->
                setWaitConfirmState(internalState, OffsetDateTime.parse(time.toString()))
            }
            is ShowProgressEvent -> showProgress.value = true
            is ShowNextStep -> {
                // The phone is stored before openNextStep is called, so it is already set when
                // navigation happens.
                resultData.phone = route.phone
                authRouter.openNextStep(action.process, route)
            }
            is ResetProcess -> authRouter.resetProcess()
            // BackEvent is matched by equality, not by type, so it is a single object. It calls
            // the caller-supplied back callback, not authRouter.
            BackEvent -> back()
        }
    }
}
