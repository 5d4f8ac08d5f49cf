/*
 * Turns each email-confirmation event into a side effect: a notice, a Compose state update, a
 * router call or the close callback. The caller owns the mutable states and the notice channel, so
 * the results of these writes show up through recomposition rather than through return values.
 * Both proceed calls also hand the router the current route.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.email.confirm.BackEffect
import ru.evtatia.sdk.auth.email.confirm.CloseEffect
import ru.evtatia.sdk.auth.email.confirm.ConfirmEmailEffect
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmEvent
import ru.evtatia.sdk.auth.email.confirm.LoadingEffect
import ru.evtatia.sdk.auth.email.confirm.ShowFailure
import ru.evtatia.sdk.auth.email.confirm.ShowNextStep
import ru.evtatia.sdk.auth.router.AuthRoute.EmailConfirm
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal class EmailConfirmEffectHandler(
    private val channel: Channel<Notice>,
    private val errorSink: ErrorMessageProvider,
    private val resultData: ResultData,
    private val router: AuthRouter,
    private val route: EmailConfirm,
    private val onClose: () -> Unit,
    private val waitConfirmState: MutableState<WaitConfirmationBottomSheetData?>,
    private val loadingState: MutableState<Boolean>,
) {

    /**
     * Dispatches on the event type. ShowFailure, LoadingEffect and ShowNextStep carry data, while
     * the other events are singleton objects matched by equality.
     */
    suspend operator fun invoke(effect: EmailConfirmEvent) {
        when (effect) {
            is ShowFailure -> {
                // The timestamp callback converts the java.time value to a threetenbp
                // OffsetDateTime by printing it and parsing it back. It then stores the result so
                // the wait-confirmation sheet shows with that time.
                channel.sendFailure(
                    effect.failure, errorSink, { time: java.time.OffsetDateTime ->
                        waitConfirmState.value = WaitConfirmationBottomSheetData(OffsetDateTime.parse(time.toString()))
                    }
                )
            }

            ConfirmEmailEffect -> {
                router.proceed(
                    EnrollmentProcessSetEmail(
                        route.processId,
                        route.expireAt.value,
                        false,
                        null
                    ), route
                )
            }

            is LoadingEffect -> {
                loadingState.value = true
            }

            is ShowNextStep -> {
                // The newsletter choice is saved into the shared result before navigating, so
                // later steps can read it.
                resultData.marketingNewsLetterByEmailAccepted = effect.offersIsChecked
                router.proceed(effect.process, route)
            }

            BackEffect -> router.navigateUp()
            CloseEffect -> onClose.invoke()
        }
    }
}
