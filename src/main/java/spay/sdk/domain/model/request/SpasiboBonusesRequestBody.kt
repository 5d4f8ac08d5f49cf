package spay.sdk.domain.model.request

data class SpasiboBonusesRequestBody(
    val sessionId: String?
)
