package app.spay;

/**
 * Stateless AbstractSpayTask subtype reached through one shared INSTANCE; it adds no members.
 */
public final class DefaultLayoutStrategy extends AbstractSpayTask {
    public static final DefaultLayoutStrategy INSTANCE = new DefaultLayoutStrategy();
}
