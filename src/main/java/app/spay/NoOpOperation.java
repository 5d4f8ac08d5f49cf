/*
 * Shared singleton BaseEvent instance with no fields or methods.
 */
package app.spay;

public final class NoOpOperation extends BaseEvent {

    public static final NoOpOperation INSTANCE = new NoOpOperation();

}
