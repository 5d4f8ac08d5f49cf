package app.spay

/** The resend button's look: its text (with the seconds left where [pluralRes] counts them) and colour. */
data class ResendCodeStatus(
    val textRes: Int,
    val pluralRes: Int? = null,
    val textColorRes: Int? = null,
    val secondsLeft: Long? = null,
)
