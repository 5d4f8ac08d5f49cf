/*
 * Turns each password-creation effect into one UI action: navigating through the router, posting a
 * notice to the channel, or setting processExpiredState. Sending to the channel suspends this
 * function until the channel accepts the notice, so the caller collecting effects waits on it.
 * Both next-step effects record the offers choice in resultData before navigating.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.DismissAction
import ru.evtatia.sdk.auth.password.create.ShowError
import ru.evtatia.sdk.auth.password.create.LoadingAction
import ru.evtatia.sdk.auth.password.create.ShowFailure
import ru.evtatia.sdk.auth.password.create.ShowNextStep
import ru.evtatia.sdk.auth.password.create.ShowRegistrationNextStep
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun EffectHandler(
    effect: PasswordCreateEffect,
    channel: Channel<Notice>,
    messageMapper: ErrorMessageProvider,
    router: AuthRouter,
    processExpiredState: MutableState<Boolean>,
    context: Context,
    resultData: ResultData,
    route: AuthRoute.PasswordCreate
) {
    when (effect) {
        is LoadingAction -> processExpiredState.value = true
        is DismissAction -> router.dismiss()
        is ShowError -> when (effect.error) {
            is RegistrationProcessError.ProcessExpired -> processExpiredState.value = true
            is ErrorPasswordRequirementsViolated -> effect.error.title.let { channel.send(Notice.alert(it)) }
            else -> ErrorNoticeSender(channel, context)
        }
        is ShowFailure -> channel.sendAlert(message = messageMapper.failureMessage(effect.failure))

        is ShowNextStep -> {
            // Set before openNextStep, so the value is already stored when the next step opens;
            // the registration branch below does the same.
            resultData.marketingNewsLetterByEmailAccepted = effect.isOffersChecked
            router.openNextStep(effect.process, route)
        }
        is ShowRegistrationNextStep -> {
            resultData.marketingNewsLetterByEmailAccepted = effect.isOffersChecked
            router.openNextStep(effect.process, route)
        }
    }
}
