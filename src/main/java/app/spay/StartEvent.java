/*
 * Shared ListenerEvent instance with no data, exposed through INSTANCE.
 */
package app.spay;

public final class StartEvent implements ListenerEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
