package app.spay;

/**
 * A feature switch: tells whether its feature is on for a key and takes the events (merchant,
 * bank or user settings) that turn it on or off.
 */
public interface FlagListener {
    Object evaluate(FlagKey key);

    void onResult(ListenerMarker event);
}
