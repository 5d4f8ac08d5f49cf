/*
 * Turns the bank app's return intent into a BankAuthResult. The auth model is built according to
 * AppConfig.version, its success flag chooses the metric event and the result, and the token
 * marker and sink are updated before the suspended caller is resumed. The flow type only chooses
 * between the pay-view and auth-view metric events.
 */
package app.spay

import android.content.Intent
import android.os.Parcelable
import androidx.core.util.Consumer
import kotlinx.coroutines.CancellableContinuation
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.FakeBankAuthData

/**
 * Handles the intent returned from the bank app: reads the auth result, logs the outcome
 * and resumes [continuation] with a [BankAuthResult].
 */
internal class BankAuthResultConsumer(
    private val authData: AuthState,
    private val activity: RedirectActivity,
    private val flowType: AuthFlowType,
    private val continuation: CancellableContinuation<BankAuthResult>
) : Consumer<Intent> {
    @Override
    override fun accept(t: Intent) {
        val extras = t.extras
        // Because && binds tighter than ||, the intent is handled if it carries the fake-auth
        // extra or has any data URI; an intent with neither is ignored and the continuation is
        // left as it is.
        if (extras != null && extras.containsKey("FAKE_BANK_AUTH_INTENT_KEY") || t.data != null) {
            val authResultParser = authData.authResultParser
            val logger = authData.logger
            // Version 6 reads the fake auth extra, versions 5 and 4 parse the intent and force
            // isSuccess to true, and any other version keeps the parser's own success flag.
            val authResultModel = when (AppConfig.version) {
                6 -> {
                    // The as? cast yields null when the extra is absent or of another type, which
                    // produces a failure model with no state, nonce or code.
                    val data = t.getParcelableExtra<Parcelable>("FAKE_BANK_AUTH_INTENT_KEY") as? FakeBankAuthData
                    if (data != null) {
                        SidAuthResultModel(
                            isSuccess = true,
                            state = data.state,
                            nonce = data.nonce,
                            authCode = data.authCode
                        )
                    } else {
                        SidAuthResultModel(
                            isSuccess = false
                        )
                    }
                }
                5 -> authResultParser.parse(t).let {
                    SidAuthResultModel(
                        isSuccess = true,
                        state = it.state,
                        nonce = it.nonce,
                        authCode = it.authCode
                    )
                }
                4 -> authResultParser.parse(t).let {
                    SidAuthResultModel(
                        isSuccess = true,
                        state = it.state,
                        nonce = it.nonce,
                        authCode = it.authCode
                    )
                }
                else -> authResultParser.parse(t)
            }
            val context = activity.baseContext
            val bankAuthResult = when (authResultModel.isSuccess) {
                true -> {
                    if (flowType == AuthFlowType.AUTH_FOR_FULL_EMISSION) {
                        logger.log(MetricEvent(AnalyticsEventType.LC_BANK_APP_AUTH_GOOD, ViewKind.PAY_VIEW, Stage.LC))
                    } else {
                        logger.log(MetricEvent(WebViewEventType.LC_BANK_APP_SDK_AUTH_GOOD, ViewKind.AUTH_VIEW, Stage.LC))
                    }
                    BankAuthResult(authResult = authResultModel, isAuthSuccess = true)
                }
                else -> {
                    // Versions 4 and 5 treat any returned result as a successful auth
                    val success = when (AppConfig.version) {
                        5, 4 -> {
                            if (flowType == AuthFlowType.AUTH_FOR_FULL_EMISSION) {
                                logger.log(MetricEvent(AnalyticsEventType.LC_BANK_APP_AUTH_GOOD, ViewKind.PAY_VIEW, Stage.LC))
                            } else {
                                logger.log(MetricEvent(WebViewEventType.LC_BANK_APP_SDK_AUTH_GOOD, ViewKind.AUTH_VIEW, Stage.LC))
                            }
                            true
                        }
                        else -> {
                            // For other versions, a failed model is logged as a failure and turned
                            // into an error result that carries the localized bank-auth-failed
                            // message.
                            if (flowType == AuthFlowType.AUTH_FOR_FULL_EMISSION) {
                                logger.log(MetricEvent(AnalyticsEventType.LC_BANK_APP_AUTH_FAIL, ViewKind.PAY_VIEW, Stage.LC))
                            } else {
                                logger.log(MetricEvent(WebViewEventType.LC_BANK_APP_SDK_AUTH_FAIL, ViewKind.AUTH_VIEW, Stage.LC))
                            }
                            false
                        }
                    }
                    if (success) {
                        BankAuthResult(authResult = authResultModel, isAuthSuccess = true)
                    } else {
                        val failedText = R.string.spay_exception_bank_auth_failed
                        val error = context.getString(failedText)
                        BankAuthResult(errorMessage = error, isAuthSuccess = false)
                    }
                }
            }
            // The model's toString is logged for every handled intent, whether it succeeded or
            // failed.
            SdkLogger.log(authResultModel.toString(), level = LogLevel.INFO, tag = "AUTH RESULT BANK APP")
            // The casts below assume the marker is a TokenMarkerImpl; any other type throws a
            // ClassCastException before the sink and the continuation are touched.
            val manager = authData.tokenMarker
            if (bankAuthResult.isAuthSuccess) {
                (manager as TokenMarkerImpl).authSucceeded = true
            } else {
                (manager as TokenMarkerImpl).resetToggles(AuthMode.AUTH_BY_BANK)
            }
            // The sink and the marker are updated before resuming, so code that runs after the
            // suspension already sees the handled flag and the marker state.
            authData.sink.isHandled = true
            // resume is skipped if the caller was already cancelled or resumed by an earlier
            // intent; the null argument means no cancellation handler is attached.
            if (continuation.isActive) {
                continuation.resume(bankAuthResult, null)
            }
            continuation.cancel()
        }
    }
}
