package app.spay;

/**
 * Singleton Listener implementation, shared through INSTANCE.
 */
public final class SilentListener implements Listener {
    public static final SilentListener INSTANCE = new SilentListener();
}
