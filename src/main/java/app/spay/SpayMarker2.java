/*
 * Empty marker interface that declares no methods and carries no behaviour.
 */
package app.spay;

public interface SpayMarker2 {
}
