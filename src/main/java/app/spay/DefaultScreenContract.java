/*
 * Shared singleton ScreenContract that declares no behaviour of its own.
 */
package app.spay;

public final class DefaultScreenContract implements ScreenContract {
    public static final DefaultScreenContract INSTANCE = new DefaultScreenContract();
}
