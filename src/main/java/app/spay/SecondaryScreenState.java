package app.spay;

/**
 * Shared single instance; it adds nothing to ScreenStateBase.
 */
public final class SecondaryScreenState extends ScreenStateBase {
    public static final SecondaryScreenState INSTANCE = new SecondaryScreenState();
}
