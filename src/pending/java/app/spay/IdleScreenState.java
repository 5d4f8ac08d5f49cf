package app.spay;

/**
 * Stateless singleton; share INSTANCE.
 */
public final class IdleScreenState extends ScreenState {
    public static final IdleScreenState INSTANCE = new IdleScreenState();
}
