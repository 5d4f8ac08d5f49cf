/*
 * Declares an empty abstract base class with no members of its own.
 */
package app.spay;

public abstract class PaymentTokenStatus {
}
