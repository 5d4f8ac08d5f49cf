package app.spay;

/**
 * Declares no members; it serves only as a type to implement.
 */
public interface SpayMarker {
}
