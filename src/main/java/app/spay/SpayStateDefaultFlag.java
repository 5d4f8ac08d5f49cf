package app.spay;

/**
 * Shared instance, built by passing true to PaymentState (the flag that stops the pay button).
 */
public final class SpayStateDefaultFlag extends PaymentState {
    public static final SpayStateDefaultFlag INSTANCE = new SpayStateDefaultFlag();

    public SpayStateDefaultFlag() {
        super(true);
    }
}
