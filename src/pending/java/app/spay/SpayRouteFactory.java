package app.spay;

/**
 * Single shared RouteMarker instance with no state of its own.
 */
public final class SpayRouteFactory implements RouteMarker {
    public static final SpayRouteFactory INSTANCE = new SpayRouteFactory();
}
