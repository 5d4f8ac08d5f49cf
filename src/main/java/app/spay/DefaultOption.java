package app.spay;

/**
 * Shared single instance; it adds nothing to BaseOption.
 */
public final class DefaultOption extends BaseOption {
    public static final DefaultOption INSTANCE = new DefaultOption();
}
