package app.spay

/** A pay-in-parts offer's text with its web links and the spans of its terms links. */
data class BnplOffer(
    val text: String,
    val offers: List<String>,
    val links: List<UrlSpan>,
)
