package ru.rustore.sdk.pay.internal.product.data

import ru.rustore.sdk.pay.model.AmountLabel
import ru.rustore.sdk.pay.model.Price
import ru.rustore.sdk.pay.model.Product
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.Url

class ProductsRepository(val dataSource: ProductsDataSource) {

    /** An unknown type name throws IllegalArgumentException. */
    fun toProducts(products: List<ProductDto>): List<Product> =
        products.map { dto ->
            Product(
                productId = ProductId(dto.productId),
                type = ProductType.valueOf(dto.type),
                amountLabel = AmountLabel(dto.amountLabel),
                price = dto.price?.let(::Price),
                currency = dto.currency,
                imageUrl = Url(dto.imageUrl),
                title = dto.title,
                description = dto.description,
            )
        }
}
