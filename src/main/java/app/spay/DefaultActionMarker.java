package app.spay;

/**
 * Shared single instance of this ActionMarker, with no members.
 */
public final class DefaultActionMarker implements ActionMarker {
    public static final DefaultActionMarker INSTANCE = new DefaultActionMarker();
}
