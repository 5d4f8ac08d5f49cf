package app.spay;

/**
 * Shared single instance of this ActionMarker, with no members.
 */
public final class FallbackActionMarker implements ActionMarker {
    public static final FallbackActionMarker INSTANCE = new FallbackActionMarker();
}
