package app.spay;

/**
 * Singleton AuthResult subtype, shared through INSTANCE.
 */
public final class LoadingScreenState extends AuthResult {
    public static final LoadingScreenState INSTANCE = new LoadingScreenState();
}
