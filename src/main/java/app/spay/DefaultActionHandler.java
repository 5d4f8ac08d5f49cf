package app.spay;

/**
 * Shared single instance; it adds nothing to BaseSpayModule.
 */
public final class DefaultActionHandler extends BaseSpayModule {
    public static final DefaultActionHandler INSTANCE = new DefaultActionHandler();
}
