/*
 * Parses a coupon response whose JSON "body" object holds a coupons array and an originalPrice,
 * passing the array to the coupon deserializer also used by CouponsWithPricesParser.
 */
package ru.rustore.sdk.pay.internal.coupon.data.datasource

import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithOriginalPrice
import ru.rustore.sdk.pay.internal.network.ApiResponse
import org.json.JSONObject

internal class CouponsWithOriginalPriceParser(
    private val source: ApiEndpoints
) : (ApiResponse) -> CouponsWithOriginalPrice {
    override operator fun invoke(response: ApiResponse): CouponsWithOriginalPrice {
        val couponsOriginalPriceDeserializer = source.couponsWithPricesDeserializer

        // Malformed JSON or a missing "body", "coupons" or "originalPrice" key throws
        // JSONException before any coupons are parsed.
        val body = JSONObject(response.json).getJSONObject("body")
        val couponJsonArray = body.getJSONArray("coupons")
        val originalPrice = body.getLong("originalPrice")

        return CouponsWithOriginalPrice(
            coupons = couponsOriginalPriceDeserializer.couponDeserializer.parseCoupons(couponJsonArray),
            originalPrice = originalPrice
        )
    }
}
