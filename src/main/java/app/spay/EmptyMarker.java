/*
 * Interface with no methods; implementing it only adds a type.
 */
package app.spay;

public interface EmptyMarker {
}
