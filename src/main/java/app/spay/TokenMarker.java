/*
 * Empty interface with no members; implementing it adds only a type.
 */
package app.spay;

public interface TokenMarker {
}
