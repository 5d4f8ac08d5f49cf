/*
 * Empty abstract base type that makes its subclasses ListenerMarker implementations.
 */
package app.spay;

public abstract class AbstractSpayEvent implements ListenerMarker {
}
