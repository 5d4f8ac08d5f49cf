/*
 * Reads a JSON response body and pulls out the signing key id, the signature text and the signed
 * body text into a SignatureResponseDto. An unparsable body or a missing signatureKeyId or
 * signature field makes org.json throw JSONException.
 */
package ru.rustore.sdk.pay.internal.network.signature

import org.json.JSONObject
import ru.rustore.sdk.pay.internal.network.signature.NetworkResponse

internal class SignatureResponseParser(
    private val dependencies: SignatureDependencies,
    private val response: NetworkResponse
) : () -> SignatureResponseDto {

    override fun invoke(): SignatureResponseDto = with(response) {
        val json = JSONObject(body)

        val keyId = json.getString("signatureKeyId")

        val value = json.getString("signature")

        // Undo the escaping of slashes in the serialized body
        val responseData = json.get("body").toString().replace("\\/", "/")

        SignatureResponseDto(
            keyId = keyId,
            value = value,
            responseData = responseData
        )
    }

}
