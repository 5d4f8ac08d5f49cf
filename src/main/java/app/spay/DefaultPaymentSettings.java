package app.spay;

/**
 * Shared single instance; it adds nothing to PaymentSettings.
 */
public final class DefaultPaymentSettings extends PaymentSettings {
    public static final DefaultPaymentSettings INSTANCE = new DefaultPaymentSettings();
}
