package app.spay;

/**
 * Shared single instance; it adds nothing to BaseResult.
 */
public final class DefaultResult extends BaseResult {
    public static final DefaultResult INSTANCE = new DefaultResult();
}
