/*
 * Shared singleton SpayError instance that declares no members of its own.
 */
package app.spay;

public final class NoNetworkError extends SpayError {

    public static final NoNetworkError INSTANCE = new NoNetworkError();

}
