/*
 * Event carrying a payment token status. Two events are equal, and hash alike, exactly when their
 * classes match and their results are equal.
 */
package app.spay

class PaymentTokenStatusEvent(
    val result: PaymentTokenStatus
) : SpayEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentTokenStatusEvent

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "HandlePaymentTokenStatus(result=$result)"
    }
}
