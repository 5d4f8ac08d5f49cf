package app.spay;

/**
 * Stateless ScreenCallback implementation reached through one shared INSTANCE; it adds no members.
 */
public final class EmptyCallback implements ScreenCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
