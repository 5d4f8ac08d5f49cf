package spay.sdk.domain.model.response.spasibo

/** The gateway's answer on the bonuses a card can spend. */
class SpasiboBonusesResponseBody
