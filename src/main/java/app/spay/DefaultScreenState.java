package app.spay;

/**
 * Shared single instance; it adds nothing to ScreenStateBase.
 */
public final class DefaultScreenState extends ScreenStateBase {
    public static final DefaultScreenState INSTANCE = new DefaultScreenState();
}
