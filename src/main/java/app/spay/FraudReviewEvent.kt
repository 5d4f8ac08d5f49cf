package app.spay

/** What the fraud review container is asked to do: open a document at its address. */
sealed class FraudReviewEvent {
    data class OpenPdf(val url: String) : FraudReviewEvent()
}
