/*
 * Shared singleton ScreenCallback, separate by type from DefaultScreenCallback.
 */
package app.spay;

public final class NoOpScreenCallback implements ScreenCallback {
    public static final NoOpScreenCallback INSTANCE = new NoOpScreenCallback();
}
