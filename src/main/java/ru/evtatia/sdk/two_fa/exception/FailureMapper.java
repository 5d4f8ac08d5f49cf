/*
 * Converts any Throwable into a Failure by testing its type in a fixed order. Socket and
 * unknown-host errors become network failures, and other interrupted I/O becomes a processing
 * failure. An UndeclaredThrowableException is unwrapped and mapped again, and anything else
 * becomes a technical failure. The original message is carried over in each case.
 */
package ru.evtatia.sdk.two_fa.exception;

import java.io.InterruptedIOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;

/**
 * Maps any thrown error to a Failure that the two-factor screens can show or parcel.
 */
public final class FailureMapper {

    @NotNull
    public final Failure toFailure(@NotNull Throwable e) {
        // SocketTimeoutException extends InterruptedIOException, so it must be tested here, before
        // the broader InterruptedIOException branch.
        if (e instanceof SocketException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            return new NetworkConnectionFailure(e.getMessage());
        }
        else if (e instanceof InterruptedIOException) {
            return new ProcessingRequestFailure(e.getMessage(), null);
        }
        else if (e instanceof UndeclaredThrowableException) {
            Throwable undeclaredThrowable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
            // Recurses on the wrapped cause; for example, a wrapped SocketException maps to
            // NetworkConnectionFailure.
            return toFailure(undeclaredThrowable);
        } else {
            return new TechnicalFailure(e.getMessage());
        }
    }
}
