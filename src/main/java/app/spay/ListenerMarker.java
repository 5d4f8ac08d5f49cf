package app.spay;

/**
 * Interface that declares no methods.
 */
public interface ListenerMarker {
}
