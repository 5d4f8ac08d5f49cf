/*
 * Reads the cards body from a nullable order screen response, else null.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

private suspend fun OrderScreenDataResponse?.getListOfCardsBody() = this?.listOfCardsResponseBody
