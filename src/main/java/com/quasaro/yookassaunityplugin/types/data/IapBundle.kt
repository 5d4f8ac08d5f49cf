/*
 * Serializable purchasable item with id, title, description and a nested PaymentAmount; the
 * defaults let kotlinx.serialization decode input with missing keys.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class IapBundle(
        var id: String = "",
        var title: String = "",
        var description: String = "",
        var amountData: PaymentAmount = PaymentAmount()
)
