/*
 * Stateless abstract base for the events that view models take in onAction.
 */
package app.spay;

public abstract class BaseEvent {
    public BaseEvent() {
    }
}
