package ru.rustore.sdk.pay.internal.purchase.data

import org.json.JSONObject
import ru.rustore.sdk.pay.internal.payment.data.PaymentDto
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.product.data.ConsoleAppId
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.internal.network.PayHost
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase
import ru.rustore.sdk.pay.model.AmountLabel
import ru.rustore.sdk.pay.model.AppUserEmail
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.pay.model.Price
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Quantity
import ru.rustore.sdk.pay.model.Url

/** The store server's purchase calls; each blocks until the server answers. */
class PurchaseRepository(private val networkClient: NetworkClient) {

    fun getPurchase(purchaseId: PurchaseId): Purchase =
        parsePurchase(call(HttpRequest.Get("api/v1/purchases/${purchaseId.value}")))

    /** Opens an unpaid purchase of the active product. */
    internal fun create(consoleAppId: ConsoleAppId, purchase: ActivePurchase.Product, operationId: String): ProductPurchase {
        val body = JSONObject()
            .put("operationId", operationId)
            .put("consoleAppId", consoleAppId.value)
            .put("productId", purchase.productId.value)
            .put("quantity", purchase.quantity?.value ?: 1)
            .put("purchaseType", purchase.purchaseType.name)
            .put("developerPayload", purchase.developerPayload ?: JSONObject.NULL)
            .toString()
        val responseBody = call(HttpRequest.Post("api/v1/purchases", emptyMap(), body))
        val product = JSONObject(responseBody).getJSONObject("body").getJSONObject("product")
        return ProductPurchase(
            details = parsePurchase(responseBody),
            productType = ProductType.valueOf(product.getString("type")),
            title = product.getString("title"),
            imageUrl = Url(product.getString("imageUrl")),
        )
    }

    /** Opens an unpaid purchase of the application (a repeated [operationId] opens the same one). */
    internal fun createApplication(packageName: PackageName, operationId: String): PurchaseApplication {
        val body = JSONObject().put("operationId", operationId).toString()
        val responseBody = call(HttpRequest.Post("api/v1/applications/${packageName.value}/purchases", emptyMap(), body))
        val application = JSONObject(responseBody).getJSONObject("body").getJSONObject("product")
        return PurchaseApplication(
            details = parsePurchase(responseBody),
            title = application.getString("title"),
            imageUrl = Url(application.getString("imageUrl")),
        )
    }

    /** The payment methods the server offers for the purchase, those the SDK knows. */
    internal fun paymentMethods(purchaseId: PurchaseId): List<PaymentMethod> {
        val codes = JSONObject(call(HttpRequest.Get("api/v1/purchases/${purchaseId.value}/payment-methods")))
            .getJSONArray("body")
        return (0 until codes.length()).mapNotNull { PaymentMethod.fromCode(codes.getString(it)) }
    }

    /**
     * Starts paying the purchase with the method: the server's payment id and the payment, with the
     * link where the user goes on when the method has one. The purchase's status tells whether it was paid.
     */
    internal fun startPayment(purchaseId: PurchaseId, method: PaymentMethod): Pair<String, PaymentDto> {
        val body = JSONObject().put("method", method.code).toString()
        val payment = JSONObject(call(HttpRequest.Post("api/v1/purchases/${purchaseId.value}/payments", emptyMap(), body)))
            .getJSONObject("body")
        return payment.getString("paymentId") to parsePayment(payment)
    }

    /** Pays the started card payment with the token the card form gave. */
    internal fun payWithCardToken(paymentId: String, token: String): PaymentDto {
        val body = JSONObject().put("token", token).toString()
        return parsePayment(
            JSONObject(call(HttpRequest.Post("api/v1/payments/$paymentId/card-token", emptyMap(), body))).getJSONObject("body")
        )
    }

    private fun parsePayment(json: JSONObject) = PaymentDto(
        purchaseId = json.getString("purchaseId"),
        invoiceId = json.getString("invoiceId"),
        paymentUrl = if (json.isNull("paymentUrl")) null else json.getString("paymentUrl"),
        purchaseStatus = json.getString("purchaseStatus"),
        purchaseType = json.getString("purchaseType"),
    )

    /** Has the store send the paid purchase's receipt to the e-mail. */
    internal fun sendReceipt(purchaseId: PurchaseId, email: AppUserEmail) {
        val body = JSONObject().put("email", email.value).toString()
        call(HttpRequest.Post("api/v1/purchases/${purchaseId.value}/receipt", emptyMap(), body))
    }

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
