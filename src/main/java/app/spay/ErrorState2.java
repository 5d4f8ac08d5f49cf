package app.spay;

/**
 * Singleton AuthResult subtype, shared through INSTANCE.
 */
public final class ErrorState2 extends AuthResult {
    public static final ErrorState2 INSTANCE = new ErrorState2();
}
