package app.spay

/** Open the document at [url] (a link of the pay-in-parts order's terms, [BnplViewModel]). */
data class OpenLinkCommand(val url: String)
