/*
 * Shared IllegalStateException instance whose message says the SDK must be reinitialized.
 */
package app.spay;

public final class SdkReinitException extends IllegalStateException {

    public static final SdkReinitException INSTANCE = new SdkReinitException();

    public SdkReinitException() {
        super("Sdk Must Be Reinitialized");
    }
}
