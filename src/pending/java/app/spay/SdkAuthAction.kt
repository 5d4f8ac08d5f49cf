/*
 * Calls the SDK auth endpoint once with the request body and turns the response into one result
 * posted to the event sink. Success becomes HandleSdkAuthData, and a bad request is mapped from
 * its fraud-monitoring check result. An API error is first checked against two one-shot flags on
 * the auth flags controller. Every other failure becomes an ErrorResult2, and the no-internet case
 * carries a retry action built from the same inputs.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal class SdkAuthAction(
    private val env: ComponentConfig,
    private val request: GetSdkAuthRequestParams,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun run() {
        val result = when (
            val response = (env.api as AuthApi).sdkAuth(request.body)
        ) {
            is ContentResponse.Success -> HandleSdkAuthData(response.data)
            is ContentResponse.Failure -> when (val error = response.error) {
                is ErrorEntity.BadRequest -> ContextualAction.fromFraudMonCheckResult(
                    fraudMonitoringCheckResult = error.fraudMonCheckResult,
                    sdkResultHolder = env.resultHolder
                )
                is ErrorEntity.ApiError -> when {
                    (env.authFlags as BiometricToggleController).resetSessionOnError -> {
                        // With the reset flag set, the stored session data and key are cleared and
                        // persisted, then the flag is turned off, so this branch runs once for
                        // each time the flag is set.
                        val session = env.session
                        session.sessionData = null
                        session.sessionKey = ""
                        session.persist()
                        (env.authFlags as BiometricToggleController).resetSessionOnError = false

                        EmptyScreenState
                    }
                    (env.authFlags as BiometricToggleController).skipNextError -> {
                        (env.authFlags as BiometricToggleController).skipNextError = false
                        // Reached only when the reset flag is off; if both flags are set, the
                        // reset branch wins and skipNextError stays set for a later API error.
                        IdleScreenState
                    }
                    else -> ErrorResult2(
                        sdkResult = ShowPayResultError(error = error)
                    )
                }
                // The retry action captures the same config, request and dispatcher, so a retry
                // repeats this exact call.
                ErrorEntity.NoInternet -> ErrorResult2(
                    sdkResult = NoInternetConnectionError2(
                        SdkAuthRetryAction(env, request, dispatcher)
                    )
                )
                // NotFound and ServiceUnavailable get the same description as the fallback branch
                // below.
                ErrorEntity.NotFound,
                ErrorEntity.ServiceUnavailable,
                -> ErrorResult2(
                    sdkResult = DescriptionException(description = "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u0438\u043b\u0438 \u043e\u0442\u0432\u0435\u0442\u0430")
                )

                ErrorEntity.TimeOut -> ErrorResult2(
                    sdkResult = TimeoutError()
                )
                ErrorEntity.Unknown -> ErrorResult2(
                    sdkResult = DescriptionException(description = "\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u0430\u044f \u0438\u043b\u0438 \u0432\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f \u043e\u0448\u0438\u0431\u043a\u0430")
                )

                else -> ErrorResult2(
                    sdkResult = DescriptionException(description = "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u0438\u043b\u0438 \u043e\u0442\u0432\u0435\u0442\u0430")
                )
            }
        }

        (env.eventSink as EventSink).post(result)
    }
}
