/*
 * Exposes the FingerprintConfig singleton to implementers as an implicitly static constant.
 */
package app.spay;

public interface FingerprintSource {
    FingerprintConfig config = FingerprintConfig.INSTANCE;
}
