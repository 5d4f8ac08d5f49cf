package app.spay;

/**
 * ApiResult variant constructed from a message string; the class declares no other members.
 */
public final class ErrorWithMessage extends ApiResult {
    public ErrorWithMessage(String message) {
    }
}
