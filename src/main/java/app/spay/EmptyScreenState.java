package app.spay;

/**
 * Stateless ScreenState implementation reached through one shared INSTANCE; it adds no members.
 */
public final class EmptyScreenState implements ScreenState {
    public static final EmptyScreenState INSTANCE = new EmptyScreenState();
}
