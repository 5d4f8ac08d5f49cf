package app.spay;

/**
 * Singleton AbstractSpayScreen subtype, shared through INSTANCE.
 */
public final class LoadingState extends AbstractSpayScreen {
    public static final LoadingState INSTANCE = new LoadingState();
}
