package app.spay;

/**
 * Stateless ScreenContract implementation reached through one shared INSTANCE; it adds no members.
 */
public final class DefaultSink implements ScreenContract {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
