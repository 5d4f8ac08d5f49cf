package app.spay;

/**
 * Shared IllegalArgumentException instance signalling that merchant options are null.
 */
public final class MerchantOptionsMissing extends IllegalArgumentException {
    public static final MerchantOptionsMissing INSTANCE = new MerchantOptionsMissing();

    public MerchantOptionsMissing() {
        super("Merchant Options is null");
    }
}
