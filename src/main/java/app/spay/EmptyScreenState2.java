package app.spay;

/**
 * Singleton AuthResult subtype, shared through INSTANCE.
 */
public final class EmptyScreenState2 extends AuthResult {
    public static final EmptyScreenState2 INSTANCE = new EmptyScreenState2();
}
