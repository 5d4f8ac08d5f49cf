package ru.rustore.sdk.pay.internal.product.data

import org.json.JSONObject

/** A product as the store server sends it. */
data class ProductDto(
    val productId: String,
    val type: String,
    val amountLabel: String,
    val price: Int?,
    val currency: String,
    val imageUrl: String,
    val title: String,
    val description: String?,
)

class ProductsDataSource(val api: ProductsApi) {

    /** Reads the "body" array of the answer; a missing required field throws JSONException. */
    fun parseProducts(responseBody: String): List<ProductDto> {
        val jsonArray = JSONObject(responseBody).getJSONArray("body")
        return List(jsonArray.length()) { index ->
            val item = jsonArray.getJSONObject(index)
            ProductDto(
                productId = item.getString("productId"),
                type = item.getString("type"),
                amountLabel = item.getString("amountLabel"),
                price = if (item.isNull("price")) null else item.getInt("price"),
                currency = item.getString("currency"),
                imageUrl = item.getString("imageUrl"),
                title = item.getString("title"),
                description = if (item.isNull("description")) null else item.optString("description"),
            )
        }
    }
}
