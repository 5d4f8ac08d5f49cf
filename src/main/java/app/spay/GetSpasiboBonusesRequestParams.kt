/*
 * Groups an authorization string with a bonuses request body as the parameters of one bonuses
 * request.
 */
package app.spay

import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

public data class GetSpasiboBonusesRequestParams(
        val authorization: String,
        val spasiboBonusesRequestBody: SpasiboBonusesRequestBody
) {
    /**
     * The label printed here is GetSpasiboBonusesUseCaseRequestParams rather than the class name.
     */
    override fun toString(): String {
        return "GetSpasiboBonusesUseCaseRequestParams(authorization=" + this.authorization + ", spasiboBonusesRequestBody=" + this.spasiboBonusesRequestBody + ")"
    }
}
