package app.spay;

/**
 * Declares nothing; SdkComponent casts the value from paymentOptionsProvider to this type.
 */
public interface PaymentOptions {
}
