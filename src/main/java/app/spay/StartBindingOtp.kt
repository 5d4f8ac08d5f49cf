/*
 * Wraps a session id as an AuthResult compared by content: equals and hashCode use only sessionId,
 * so instances with equal ids are equal. toString spells the name StartBindingOTP.
 */
package app.spay

public class StartBindingOtp(@JvmField public val sessionId: String) : AuthResult() {
    public override fun hashCode(): Int {
        return this.sessionId.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is StartBindingOtp) {
            return false
        } else {
            if (this.sessionId != other.sessionId) {
                return false
            } else {
                return true
            }
        }
    }

    public override fun toString(): String {
        return "StartBindingOTP(sessionId=${this.sessionId})"
    }
}
