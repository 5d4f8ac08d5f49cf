/*
 * Interface with no declared methods, supplied by type to the payment order interactor.
 */
package app.spay;

public interface PaymentFeeCalculator {
}
