package app.spay;

/**
 * Stateless PaymentState subtype reached through one shared INSTANCE; it adds no members.
 */
public final class DefaultPaymentState extends PaymentState {
    public static final DefaultPaymentState INSTANCE = new DefaultPaymentState();
}
