/*
 * Parses a coupon response whose JSON "body" holds a coupons array plus oldPrice, newPrice and
 * discount, handing the array to the shared coupon deserializer.
 */
package ru.rustore.sdk.pay.internal.coupon.data.datasource

import ru.rustore.sdk.pay.internal.coupon.data.model.CouponsWithPrices
import ru.rustore.sdk.pay.internal.network.ApiResponse
import org.json.JSONObject

internal class CouponsWithPricesParser(
    private val source: ApiEndpoints
) : (ApiResponse) -> CouponsWithPrices {
    override operator fun invoke(response: ApiResponse): CouponsWithPrices {
        val couponsWithPricesDeserializer = source.couponsWithPricesDeserializer

        // Malformed JSON or any missing key throws JSONException before coupon parsing starts.
        val body = JSONObject(response.json).getJSONObject("body")
        val couponJsonArray = body.getJSONArray("coupons")
        // The three amounts are read independently as longs; no relation between them is computed
        // or checked here.
        val oldPrice = body.getLong("oldPrice")
        val newPrice = body.getLong("newPrice")
        val discount = body.getLong("discount")

        return CouponsWithPrices(
            coupons = couponsWithPricesDeserializer.couponDeserializer.parseCoupons(couponJsonArray),
            oldPrice = oldPrice,
            newPrice = newPrice,
            discount = discount
        )
    }
}
