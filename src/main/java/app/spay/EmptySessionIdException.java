/*
 * Argument error with a fixed message about empty session id data; a shared INSTANCE exists
 * alongside the public constructor.
 */
package app.spay;

public final class EmptySessionIdException extends IllegalArgumentException {
    public static final EmptySessionIdException INSTANCE = new EmptySessionIdException();

    public EmptySessionIdException() {
        super("SessionId data is empty");
    }
}
