package app.spay;

/**
 * Model value carrying one error message string, set at construction.
 */
public final class ErrorMessage extends AbstractSpayModel {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
