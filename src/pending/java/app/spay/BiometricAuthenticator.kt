/*
 * Shows the system biometric prompt and suspends until the prompt's callback resumes the coroutine
 * with a Boolean. isAvailable lets a caller check support first with the same authenticator mask.
 * Prompt texts come from the SDK string resources through the activity's base context. A start
 * event goes to analytics once the prompt has been asked to show.
 */
package app.spay

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity

internal class BiometricAuthenticator(
    private val config: TokenMarker,
    private val analytics: EventLogger
) : BiometricAuthProvider {

    private var number: Int = 0

    /**
     * The continuation is handed to BiometricAuthCallback, so only that callback decides the
     * result and when the call resumes; callbacks run on the main executor.
     */
    override suspend fun authenticate(activity: RedirectActivity, authFlowType: AuthFlowType): Boolean =
        suspendCancellableCoroutine { continuation ->
            val mainExecutor = ContextCompat.getMainExecutor(activity)
            val biometricPrompt = BiometricPrompt(
                activity,
                mainExecutor,
                BiometricAuthCallback(continuation, this)
            )
            val baseContext = activity.baseContext
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(baseContext.getString(R.string.spay_full_emission_biometric_title))
                .setSubtitle(baseContext.getString(R.string.spay_full_emission_biometric_subtitle))
                .setNegativeButtonText(baseContext.getString(R.string.spay_full_emission_biometric_negative))
                .setAllowedAuthenticators(255)
                .build()
            // Logging follows the authenticate call, so the start event records the request to
            // show the prompt, not its outcome.
            biometricPrompt.authenticate(promptInfo)
            analytics.logEvent(MetricEvent(
                eventType = AnalyticsEventType.LC_BIO_AUTH_START,
                originModuleName = ViewKind.PAY_VIEW,
                flowStage = Stage.LC
            ))
        }

    /**
     * Uses the same mask as setAllowedAuthenticators, so availability matches what authenticate
     * asks for.
     */
    override suspend fun isAvailable(activity: RedirectActivity): Boolean =
        BiometricManager.from(activity).canAuthenticate(255) == 0
}
