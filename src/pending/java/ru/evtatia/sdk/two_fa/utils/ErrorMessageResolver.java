package ru.evtatia.sdk.two_fa.utils;

import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.R;
import ru.evtatia.sdk.two_fa.exception.ApiException;
import ru.evtatia.sdk.two_fa.exception.CodeExpiredError;
import ru.evtatia.sdk.two_fa.exception.ConfirmationError;
import ru.evtatia.sdk.two_fa.exception.InvalidCodeError;
import ru.evtatia.sdk.two_fa.exception.NetworkError;
import ru.evtatia.sdk.two_fa.exception.NoAttemptsError;
import ru.evtatia.sdk.two_fa.exception.VelocityCheckError;

public final class ErrorMessageResolver {

    public final EntryPointActivity activity;

    public ErrorMessageResolver(EntryPointActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps an error to a user-facing string from the activity's resources. attemptsLeft is read
     * only for InvalidCodeError. Any error that is neither a network nor a confirmation error gets
     * the default text.
     */
    public String getErrorMessage(ApiException error, Integer attemptsLeft) {
        if (error instanceof NetworkError) {
            String message = activity.getString(R.string.two_fa_network_connection_error);
            return message;
        } else if (error instanceof ConfirmationError) {
            // Order matters: NoAttemptsError is tested before InvalidCodeError, so an error of
            // both types gets the no-attempts text.
            if (error instanceof VelocityCheckError) {
                String message = activity.getString(R.string.two_fa_error_velocity_check_descritpion);
                return message;
            } else if (error instanceof CodeExpiredError) {
                String message = activity.getString(R.string.two_fa_error_code_expired_error);
                return message;
            } else if (error instanceof NoAttemptsError) {
                String message = activity.getString(R.string.two_fa_error_invalid_code_no_attempts);
                return message;
            } else if (error instanceof InvalidCodeError) {
                // equals compares values, so boxed counts match by value. Null, negative or counts
                // above 2 fall through to the generic invalid-code text.
                if (attemptsLeft != null && attemptsLeft.equals(2)) {
                    String message = activity.getString(R.string.two_fa_error_invalid_code_two_attempt_left);
                    return message;
                } else if (attemptsLeft != null && attemptsLeft.equals(1)) {
                    String message = activity.getString(R.string.two_fa_error_invalid_code_one_attempt_left);
                    return message;
                } else if (attemptsLeft != null && attemptsLeft.equals(0)) {
                    // Zero attempts reuses the NoAttemptsError text.
                    String message = activity.getString(R.string.two_fa_error_invalid_code_no_attempts);
                    return message;
                } else {
                    String message = activity.getString(R.string.two_fa_error_invalid_code);
                    return message;
                }
            } else {
                // Unmatched confirmation error type
                kotlin.reflect.jvm.internal.impl.types.a.y();
                return null;
            }
        } else {
            String message = activity.getString(R.string.two_fa_default_error);
            return message;
        }
    }
}
