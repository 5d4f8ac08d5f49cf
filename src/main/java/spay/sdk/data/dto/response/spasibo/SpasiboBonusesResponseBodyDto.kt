package spay.sdk.data.dto.response.spasibo

/** Read by no code in the build yet. */
class SpasiboBonusesResponseBodyDto
