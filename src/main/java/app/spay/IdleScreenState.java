package app.spay;

/**
 * Stateless singleton; share INSTANCE.
 */
public final class IdleScreenState implements ScreenState {
    public static final IdleScreenState INSTANCE = new IdleScreenState();
}
