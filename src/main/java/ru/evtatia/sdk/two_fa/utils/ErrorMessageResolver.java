/*
 * Turns a two-factor failure into a localized message string by checking its type against the
 * failure hierarchy, and reads every text through the activity it was built with. Network failures
 * are tested first, then the authorization subtypes, and anything else falls through to a default
 * text.
 */
package ru.evtatia.sdk.two_fa.utils;

import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.R;
import ru.evtatia.sdk.two_fa.exception.Failure;
import ru.evtatia.sdk.two_fa.exception.ActiveSessionIsExpiredFailure;
import ru.evtatia.sdk.two_fa.exception.AuthorizationFailure;
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure;
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure;
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure;
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure;

public final class ErrorMessageResolver {

    /**
     * Every lookup calls getString on this activity, so it must be non-null before getErrorMessage
     * runs.
     */
    public final EntryPointActivity activity;

    public ErrorMessageResolver(EntryPointActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps a failure to a user-facing string from the activity's resources. attemptsLeft is read
     * only for InvalidSecretFailure. Any failure that is neither a network nor an authorization failure gets
     * the default text.
     */
    public String getErrorMessage(Failure error, Integer attemptsLeft) {
        if (error instanceof NetworkConnectionFailure) {
            String message = activity.getString(R.string.two_fa_network_connection_error);
            return message;
        } else if (error instanceof AuthorizationFailure) {
            // Order matters: NoAttemptsLeftFailure is tested before InvalidSecretFailure, so an error of
            // both types gets the no-attempts text.
            if (error instanceof VelocityCheckFailure) {
                // Velocity checks come before every other authorization subtype, so a failure of
                // that type and another one gets the velocity text.
                String message = activity.getString(R.string.two_fa_error_velocity_check_descritpion);
                return message;
            } else if (error instanceof ActiveSessionIsExpiredFailure) {
                String message = activity.getString(R.string.two_fa_error_code_expired_error);
                return message;
            } else if (error instanceof NoAttemptsLeftFailure) {
                String message = activity.getString(R.string.two_fa_error_invalid_code_no_attempts);
                return message;
            } else if (error instanceof InvalidSecretFailure) {
                // Each test checks for null first because equals is called on the boxed value, and
                // a null count skips all three to reach the generic invalid-code text. For
                // example, attemptsLeft 1 fails the test for 2 and matches the next branch.
                if (attemptsLeft != null && attemptsLeft.equals(2)) {
                    String message = activity.getString(R.string.two_fa_error_invalid_code_two_attempt_left);
                    return message;
                } else if (attemptsLeft != null && attemptsLeft.equals(1)) {
                    String message = activity.getString(R.string.two_fa_error_invalid_code_one_attempt_left);
                    return message;
                } else if (attemptsLeft != null && attemptsLeft.equals(0)) {
                    // Zero attempts reuses the NoAttemptsLeftFailure text.
                    String message = activity.getString(R.string.two_fa_error_invalid_code_no_attempts);
                    return message;
                } else {
                    // Counts other than 0, 1 or 2, such as 3 or -1, also end up here.
                    String message = activity.getString(R.string.two_fa_error_invalid_code);
                    return message;
                }
            } else {
                // Unmatched confirmation error type
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // A null error also lands here, since instanceof is false for null.
            String message = activity.getString(R.string.two_fa_default_error);
            return message;
        }
    }
}
