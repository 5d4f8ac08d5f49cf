package app.spay;

/**
 * Base of the payment errors a screen shows (no balance, no network).
 */
public abstract class SpayError {
}
