package app.spay;

/**
 * Shared single instance; it adds nothing to AbstractSpayBase.
 */
public final class DefaultStateHandler extends AbstractSpayBase {
    public static final DefaultStateHandler INSTANCE = new DefaultStateHandler();
}
