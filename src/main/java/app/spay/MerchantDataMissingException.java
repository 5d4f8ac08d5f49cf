/*
 * Shared IllegalStateException instance with a fixed message saying that merchant data is null.
 */
package app.spay;

public final class MerchantDataMissingException extends IllegalStateException {

    public static final MerchantDataMissingException INSTANCE = new MerchantDataMissingException();

    public MerchantDataMissingException() {
        super("Merchant Data is null");
    }

}
