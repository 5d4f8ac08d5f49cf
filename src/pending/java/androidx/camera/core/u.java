/*
 * A stateless retry policy that delegates each retry decision to a static method on RetryPolicy.
 */
package androidx.camera.core;

public final class u implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
