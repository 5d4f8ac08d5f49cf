package ru.rustore.sdk.pay.internal.purchase.data

import org.json.JSONObject
import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.internal.network.PayHost
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest
import ru.rustore.sdk.pay.model.AmountLabel
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.Price
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Quantity

/** The store server's purchase calls; each blocks until the server answers. */
class PurchaseRepository(private val networkClient: NetworkClient) {

    fun getPurchase(purchaseId: PurchaseId): Purchase =
        parsePurchase(call(HttpRequest.Get("api/v1/purchases/${purchaseId.value}")))

    fun confirm(purchaseId: PurchaseId, developerPayload: String?) {
        val body = JSONObject().put("developerPayload", developerPayload ?: JSONObject.NULL).toString()
        call(HttpRequest.Post("api/v1/purchases/${purchaseId.value}/confirm", emptyMap(), body))
    }

    fun cancel(purchaseId: PurchaseId) {
        call(HttpRequest.Post("api/v1/purchases/${purchaseId.value}/cancel", emptyMap(), "{}"))
    }

    private fun call(request: HttpRequest): String =
        networkClient.handleResponse(networkClient.execute(PayHost.baseUrl + "payment-gateway/", request))

    private fun parsePurchase(responseBody: String): Purchase {
        val json = JSONObject(responseBody).getJSONObject("body")
        return Purchase(
            purchaseId = PurchaseId(json.getString("purchaseId")),
            productId = ProductId(json.getString("productId")),
            invoiceId = InvoiceId(json.getString("invoiceId")),
            orderId = if (json.isNull("orderId")) null else OrderId(json.getString("orderId")),
            purchaseType = PurchaseType.valueOf(json.getString("purchaseType")),
            status = ProductPurchaseStatus.valueOf(json.getString("status")),
            quantity = Quantity(json.getInt("quantity")),
            amountLabel = AmountLabel(json.getString("amountLabel")),
            price = Price(json.getInt("price")),
            currency = json.getString("currency"),
            developerPayload = if (json.isNull("developerPayload")) null else json.getString("developerPayload"),
        )
    }
}
