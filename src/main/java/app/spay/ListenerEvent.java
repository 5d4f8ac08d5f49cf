/*
 * Extends ListenerMarker with no members of its own; StartEvent implements it.
 */
package app.spay;

public interface ListenerEvent extends ListenerMarker {
}
