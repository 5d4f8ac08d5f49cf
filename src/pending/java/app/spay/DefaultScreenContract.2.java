package app.spay;

public final class DefaultScreenContract implements ScreenContract {
    /**
     * Shared instance; the class adds no members to ScreenContract.
     */
    public static final DefaultScreenContract INSTANCE = new DefaultScreenContract();
}
