/*
 * Signals a null required field in a response and keeps that field's name in fieldName.
 */
package app.spay;

public final class RequiredFieldException extends IllegalStateException {
    public final String fieldName;

    public RequiredFieldException(String str) {
        super("Required field is null at the response " + str);
        this.fieldName = str;
    }
}
