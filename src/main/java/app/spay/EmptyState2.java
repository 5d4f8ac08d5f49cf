package app.spay;

/**
 * Singleton BaseSpayModule subtype, shared through INSTANCE.
 */
public final class EmptyState2 extends BaseSpayModule {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
