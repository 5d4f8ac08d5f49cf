package ru.rustore.sdk.pay.internal.product.domain

import ru.rustore.sdk.pay.internal.product.data.ProductsRepository

class ProductsUseCase(val repository: ProductsRepository)
