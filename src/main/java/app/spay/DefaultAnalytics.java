package app.spay;

/**
 * Singleton SpayEvent implementation that declares no members of its own.
 */
public final class DefaultAnalytics implements SpayEvent {
    public static final DefaultAnalytics INSTANCE = new DefaultAnalytics();
}
