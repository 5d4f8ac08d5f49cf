/*
 * Wraps an SDK error entity as both a payment state and a result event.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

internal data class ShowPayResultError(
    val sPayApiError: ErrorEntity,
) : PaymentState(), ResultEvent
