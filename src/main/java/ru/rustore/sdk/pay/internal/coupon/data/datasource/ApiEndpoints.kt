package ru.rustore.sdk.pay.internal.coupon.data.datasource

import org.json.JSONArray
import org.json.JSONObject
import ru.rustore.sdk.pay.internal.coupon.domain.model.Coupon
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponSegment
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponType
import ru.rustore.sdk.pay.internal.network.ApiResponse
import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.single.Single

/** The store server's coupon calls for a purchase, and how their answers are read. */
internal class ApiEndpoints(private val client: NetworkClient) {

    val couponsWithPricesDeserializer = CouponsDeserializer(CouponDeserializer())

    fun getCoupons(purchaseId: PurchaseId): Single<ApiResponse> =
        client.execute(HttpRequest.Get("api/v1/purchases/${purchaseId.value}/coupons"))

    /** Applies the coupon to the purchase; null applies none. */
    fun applyCoupon(purchaseId: PurchaseId, couponId: CouponId?): Single<ApiResponse> =
        client.execute(
            HttpRequest.Post(
                "api/v1/purchases/${purchaseId.value}/coupons",
                emptyMap(),
                JSONObject().put("couponId", couponId?.value ?: "").toString(),
            )
        )
}

internal class CouponsDeserializer(val couponDeserializer: CouponDeserializer)

internal class CouponDeserializer {
    fun parseCoupons(array: JSONArray): List<Coupon> = (0 until array.length()).map { index ->
        val json = array.getJSONObject(index)
        Coupon(
            id = CouponId(json.getString("couponId")),
            type = if (json.optBoolean("selected")) CouponType.ACTIVE else CouponType.AVAILABLE,
            nominal = json.getLong("nominal"),
            description = json.getString("description"),
            endDate = json.getString("endDate"),
            segment = json.optString("segment").let { name -> CouponSegment.values().find { it.name == name } },
        )
    }
}
