/*
 * Declares an empty interface with no methods of its own.
 */
package app.spay;

public interface EmissionMode {
}
