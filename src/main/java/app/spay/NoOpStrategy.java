package app.spay;

/**
 * Stateless AuthResultBase subtype reached through one shared INSTANCE; it adds no members.
 */
public final class NoOpStrategy extends AuthResultBase {
    public static final NoOpStrategy INSTANCE = new NoOpStrategy();
}
