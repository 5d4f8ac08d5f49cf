/*
 * Shared singleton SpayError instance with no fields of its own.
 */
package app.spay;

public final class NoBalanceError extends SpayError {

    public static final NoBalanceError INSTANCE = new NoBalanceError();

}
