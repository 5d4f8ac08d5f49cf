/*
 * Auth result that pairs a binding error response with whether the binding must be refreshed.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class HandleBindingError(
    val errorResponse: ErrorEntity,
    val needUpdateBinding: Boolean,
) : AuthResult()
