package app.spay;

/**
 * Singleton implementation of Navigator3, shared through INSTANCE.
 */
public final class NavigatorImpl implements Navigator3 {
    public static final NavigatorImpl INSTANCE = new NavigatorImpl();
}
