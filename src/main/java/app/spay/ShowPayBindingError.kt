package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Error related to pay with binding feature.
 *
 * @param sPayApiError service error details.
 * @param needUpdateBinding whether the binding has to be updated.
 */
internal data class ShowPayBindingError(
    val sPayApiError: ErrorEntity,
    val needUpdateBinding: Boolean,
) : BaseState()
