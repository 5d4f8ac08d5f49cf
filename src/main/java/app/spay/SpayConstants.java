package app.spay;

/**
 * The SDK's secure preferences ({@link PreferenceReader} over the encrypted store).
 */
public interface SpayConstants {
}
