/*
 * Shared singleton ScreenCallback that declares no behaviour of its own.
 */
package app.spay;

public final class DefaultScreenCallback implements ScreenCallback {
    public static final DefaultScreenCallback INSTANCE = new DefaultScreenCallback();
}
