/*
 * Fetches the active products for the given ids from the product catalog gateway. It builds a POST
 * with a JSON body of ids and runs it on the io dispatcher. The network client then checks the
 * response, and the body is parsed and mapped to Product models.
 */
package ru.rustore.sdk.pay

import org.json.JSONObject
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.ProductController
import ru.rustore.sdk.pay.internal.network.PayHost
import ru.rustore.sdk.pay.internal.network.connection.HttpRequest
import ru.rustore.sdk.pay.internal.utils.toTask
import ru.rustore.sdk.pay.model.Product
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.subscribeOn

public class ProductInteractor internal constructor(
    private val controller: ProductController
) {

    public fun getProducts(
        productsId: List<ProductId>
    ): Task<List<Product>> {
        val repository = controller.productsUseCase.repository
        val dataSource = repository.dataSource
        val api = dataSource.api
        val consoleAppId = api.consoleAppId
            ?: throw RuStorePaymentException.RuStorePayInvalidConsoleAppId()
        // With app id 42 the path is public/v1/apps/42/products/searches/active-products.
        val path = "public/v1/apps/${consoleAppId.value}/" + "products/searches/active-products"
        val productIds = productsId.map { it.value }
        // The list becomes a JSON array: ids a and b give {"productIds":["a","b"]}, and an empty
        // list gives an empty array.
        val body = JSONObject(mapOf("productIds" to productIds)).toString()
        val request = HttpRequest.Post(path, emptyMap(), body)
        val networkClient = api.networkClient
        return Single.from { networkClient.execute(PayHost.baseUrl + "product-catalog-gateway/", request) }
            .map { response -> networkClient.handleResponse(response) }
            .subscribeOn(Dispatchers.io)
            .map { responseBody -> dataSource.parseProducts(responseBody) }
            .map { products -> repository.toProducts(products) }
            .toTask()
    }
}
