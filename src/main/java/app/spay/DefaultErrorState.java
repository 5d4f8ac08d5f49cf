package app.spay;

/**
 * Singleton BaseHolder subtype; INSTANCE is its one shared value.
 */
public final class DefaultErrorState extends BaseHolder {
    public static final DefaultErrorState INSTANCE = new DefaultErrorState();
}
