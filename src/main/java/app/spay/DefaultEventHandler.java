package app.spay;

/**
 * Stateless BaseSdkModule subtype reached through one shared INSTANCE; it adds no members.
 */
public final class DefaultEventHandler extends BaseSdkModule {
    public static final DefaultEventHandler INSTANCE = new DefaultEventHandler();
}
