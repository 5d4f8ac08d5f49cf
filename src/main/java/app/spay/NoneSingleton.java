package app.spay;

/**
 * Shared single instance; it adds nothing to BaseState2.
 */
public final class NoneSingleton extends BaseState2 {
    public static final NoneSingleton INSTANCE = new NoneSingleton();
}
