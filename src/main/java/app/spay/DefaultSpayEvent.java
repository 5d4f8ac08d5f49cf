/*
 * Shared singleton SpayEvent implementation with no state of its own.
 */
package app.spay;

public final class DefaultSpayEvent implements SpayEvent {
    public static final DefaultSpayEvent INSTANCE = new DefaultSpayEvent();
}
