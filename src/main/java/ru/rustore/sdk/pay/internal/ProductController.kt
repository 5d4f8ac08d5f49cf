package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.internal.product.domain.ProductsUseCase

class ProductController(val productsUseCase: ProductsUseCase)
