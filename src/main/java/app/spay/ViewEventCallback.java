/*
 * Extends ViewEventListener with no members of its own.
 */
package app.spay;

public interface ViewEventCallback extends ViewEventListener {
}
