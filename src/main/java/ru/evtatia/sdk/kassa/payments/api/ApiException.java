package ru.evtatia.sdk.kassa.payments.api;

/**
 * A call to the payment server that failed: the server's error code and description, or
 * "network_error" when no answer came.
 */
public final class ApiException extends Exception {
    public final String code;

    public ApiException(String code, String description) {
        super(description);
        this.code = code;
    }
}
