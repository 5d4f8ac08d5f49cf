package app.spay;

/**
 * One shared instance; this class declares no state of its own.
 */
public final class EmptyAuthResult extends AuthResultBase {
    public static final EmptyAuthResult INSTANCE = new EmptyAuthResult();
}
