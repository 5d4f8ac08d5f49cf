package app.spay;

/**
 * Single shared ListenerEvent instance with no state of its own.
 */
public final class SpayRouteFactory implements ListenerEvent {
    public static final SpayRouteFactory INSTANCE = new SpayRouteFactory();
}
