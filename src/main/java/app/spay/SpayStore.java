package app.spay;

/**
 * Declares no members; it serves only as a type.
 */
public interface SpayStore {
}
