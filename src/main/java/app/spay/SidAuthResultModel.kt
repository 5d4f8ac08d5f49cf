/*
 * A mutable holder for an auth result; every field is null until it is set.
 */
package app.spay

data class SidAuthResultModel(
    var isSuccess: Boolean? = null,
    var state: String? = null,
    var nonce: String? = null,
    var authCode: String? = null,
    var errorDescription: String? = null,
    var errorCode: String? = null,
)
