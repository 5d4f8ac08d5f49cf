/*
 * Turns biometric prompt callbacks into a single result for a suspended coroutine. Each callback
 * builds a BiometricAuthResult, resumes the continuation only if it is still active, and logs an
 * analytics event. An error resumes with a failure right away. Failed attempts are counted on the
 * shared BiometricAuthenticator and resume only from the third one on. Success marks the config as
 * authenticated first. The isActive check lets only the first resume reach the waiting caller;
 * callbacks after that are only logged.
 */
package app.spay;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final CancellableContinuationImpl continuation;
    public final BiometricAuthenticator state;

    public BiometricAuthCallback(CancellableContinuationImpl cancellableContinuationImpl, BiometricAuthenticator biometricAuthenticator) {
        this.continuation = cancellableContinuationImpl;
        this.state = biometricAuthenticator;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence errString) {
        // Null check: a null error string throws NullPointerException before anything else runs.
        errString.getClass();
        super.onAuthenticationError(i, errString);
        BiometricAuthResult biometricAuthResult = new BiometricAuthResult("Authentication error: ".concat(String.valueOf(errString)), false, 1);
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        cancellableContinuationImpl.getClass();
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resume((Object) biometricAuthResult, (Function1) null);
        }
        this.state.analytics.logEvent(new MetricEvent(AnalyticsEventType.LC_FAIL_BIO_AUTH, ViewKind.PAY_VIEW, Stage.LC, null, null, null, null, 120));
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        BiometricAuthenticator biometricAuthenticator = this.state;
        // The counter lives on the authenticator, so it carries over from one callback to the
        // next. For example, the third failure raises it from 2 to 3 and resumes with
        // "Authentication failed", while the first two failures only log.
        int i = biometricAuthenticator.counter + 1;
        biometricAuthenticator.counter = i;
        if (i >= 3) {
            BiometricAuthResult biometricAuthResult = new BiometricAuthResult("Authentication failed", false, 1);
            CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
            cancellableContinuationImpl.getClass();
            if (cancellableContinuationImpl.isActive()) {
                cancellableContinuationImpl.resume((Object) biometricAuthResult, (Function1) null);
            }
        }
        // The failure event is logged on every failed attempt, not only on the one that resumes
        // the caller.
        biometricAuthenticator.analytics.logEvent(new MetricEvent(AnalyticsEventType.LC_FAIL_BIO_AUTH, ViewKind.PAY_VIEW, Stage.LC, null, null, null, null, 120));
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        authenticationResult.getClass();
        super.onAuthenticationSucceeded(authenticationResult);
        BiometricAuthenticator biometricAuthenticator = this.state;
        ((BiometricToggleController) biometricAuthenticator.config).authenticated = true;
        BiometricAuthResult biometricAuthResult = new BiometricAuthResult(null, true, 3);
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        cancellableContinuationImpl.getClass();
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resume((Object) biometricAuthResult, (Function1) null);
        }
        biometricAuthenticator.analytics.logEvent(new MetricEvent(AnalyticsEventType.LC_GOOD_BIO_AUTH, ViewKind.PAY_VIEW, Stage.LC, null, null, null, null, 120));
    }
}
