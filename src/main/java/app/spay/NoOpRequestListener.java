/*
 * Implements coil.request.e without declaring any members of its own.
 */
package app.spay;

public final class NoOpRequestListener implements coil.request.e {
}
