/*
 * An auth result carrying an AuthFlowType reason. Its equality, hash and text are based only on
 * that reason.
 */
package app.spay;

public final class ShowPhoneNumberFragmentArgs extends AuthResult {
    public final AuthFlowType reason;

    public ShowPhoneNumberFragmentArgs(AuthFlowType authFlowType) {
        this.reason = authFlowType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPhoneNumberFragmentArgs)) {
            return false;
        }
        ShowPhoneNumberFragmentArgs showPhoneNumberFragmentArgs = (ShowPhoneNumberFragmentArgs) obj;
        // Compares by reference, so two instances are equal only when they hold the same reason
        // object.
        return this.reason == showPhoneNumberFragmentArgs.reason;
    }

    public final int hashCode() {
        // Hashes the reason alone, which keeps hashCode consistent with equals.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "ShowPhoneNumberFragment(reason=" + this.reason + ')';
    }
}
