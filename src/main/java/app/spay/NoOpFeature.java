package app.spay;

/**
 * Stateless DialogCallback implementation reached through one shared INSTANCE; it adds no members.
 */
public final class NoOpFeature implements DialogCallback {
    public static final NoOpFeature INSTANCE = new NoOpFeature();
}
