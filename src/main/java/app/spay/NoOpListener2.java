package app.spay;

/**
 * Singleton EmissionMode implementation, shared through INSTANCE.
 */
public final class NoOpListener2 implements EmissionMode {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
