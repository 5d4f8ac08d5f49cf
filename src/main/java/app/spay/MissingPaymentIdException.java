/*
 * Illegal state error carrying a fixed message about a null payment id.
 */
package app.spay;

public final class MissingPaymentIdException extends IllegalStateException {
    public MissingPaymentIdException() {
        super("PaymentId is null");
    }
}
