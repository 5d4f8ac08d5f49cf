package app.spay;

/**
 * Singleton BaseSpayModule that also implements ScreenState, shared through INSTANCE.
 */
public final class ClosedState extends BaseSpayModule implements ScreenState {
    public static final ClosedState INSTANCE = new ClosedState();
}
