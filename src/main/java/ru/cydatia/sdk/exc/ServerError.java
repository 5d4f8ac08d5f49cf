package ru.cydatia.sdk.exc;

/**
 * A request to the SDK's server that failed; code is the HTTP status, or 0 when none came back.
 */
public class ServerError extends Exception {

    public final long code;

    public ServerError(String message) {
        this(message, 0L);
    }

    public ServerError(String message, long code) {
        super(message);
        this.code = code;
    }

    public ServerError(String message, Throwable cause) {
        super(message, cause);
        this.code = 0L;
    }
}
