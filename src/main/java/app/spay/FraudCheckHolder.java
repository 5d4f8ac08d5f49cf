package app.spay;

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

/**
 * Abstract base holding one FraudMonCheckResult, fixed at construction and returned by
 * getFraudCheckResult.
 */
public abstract class FraudCheckHolder {
    public final FraudMonCheckResult fraudCheckResult;

    public FraudCheckHolder(FraudMonCheckResult fraudMonCheckResult) {
        this.fraudCheckResult = fraudMonCheckResult;
    }

    public FraudMonCheckResult getFraudCheckResult() {
        return this.fraudCheckResult;
    }
}
