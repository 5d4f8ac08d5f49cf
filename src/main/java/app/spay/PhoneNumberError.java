/*
 * Auth result carrying an AuthFlowType reason, with equality and hashing based on that reason
 * alone.
 */
package app.spay;

public final class PhoneNumberError extends AuthResultBase {

    public final AuthFlowType reason;

    public PhoneNumberError(AuthFlowType authFlowType) {
        // A null reason throws NullPointerException here, so hashCode never dereferences null.
        authFlowType.getClass();
        this.reason = authFlowType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberError)) {
            return false;
        }

        // Reasons are compared by reference, so only the identical reason object counts as equal.
        return this.reason == ((PhoneNumberError) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneNumber(reason=" + this.reason + ')';
    }
}
