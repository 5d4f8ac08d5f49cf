/*
 * Holds an authorization string and an SDK auth request body, with equality, hashing and text
 * output defined over both fields, like a data class.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

class GetSdkAuthRequestParams(val authorization: String,
    val sdkAuthRequestBody: SdkAuthRequestBody
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one, even
        // with the same fields.
        if (javaClass != other?.javaClass) return false

        other as GetSdkAuthRequestParams

        if (authorization != other.authorization) return false
        if (sdkAuthRequestBody != other.sdkAuthRequestBody) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authorization.hashCode()
        // Example: authorization hash 2 and body hash 7 give 31 * 2 + 7 = 69.
        result = 31 * result + sdkAuthRequestBody.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetSdkAuthUseCaseRequestParams(authorization=$authorization, sdkAuthRequestBody=$sdkAuthRequestBody)"
    }
}
