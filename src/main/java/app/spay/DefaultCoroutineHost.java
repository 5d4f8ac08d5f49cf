/*
 * Shared singleton CoroutineHost subclass with no state of its own.
 */
package app.spay;

public final class DefaultCoroutineHost extends CoroutineHost {
    public static final DefaultCoroutineHost INSTANCE = new DefaultCoroutineHost();
}
