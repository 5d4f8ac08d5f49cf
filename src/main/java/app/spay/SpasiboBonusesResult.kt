/*
 * AuthResultBase case wrapping a SpasiboBonusesResponseBody from the SDK.
 */
package app.spay

import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

public data class SpasiboBonusesResult(public val spasiboBonusesResponseBody: SpasiboBonusesResponseBody) : AuthResultBase()
