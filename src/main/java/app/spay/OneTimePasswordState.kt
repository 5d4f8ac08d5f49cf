package app.spay

internal class OneTimePasswordState(
    val state: OtpOutcome,
    val timerTime: Long
) : AuthResultBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneTimePasswordState) return false

        if (state != other.state) return false
        return timerTime == other.timerTime
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + timerTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneTimePassword(" +
                "state=$state, " +
                "timerTime=$timerTime" +
                ")"
    }
}
