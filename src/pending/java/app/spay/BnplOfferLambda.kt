package app.spay

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/** Parses the BNPL offer text and, when it parses, passes its links to the router. */
suspend fun BnplOfferLambda(body: PaymentPlanBnplResponseBody?, viewModel: BnplViewModel): BnplOffer? {
    val offerTextToLink = body?.offerText?.let(PayUtils::extractLinks)
    offerTextToLink?.let { viewModel.router.fetchPageTitles(PageTitleResult(offers = it.links)) }
    return offerTextToLink
}
