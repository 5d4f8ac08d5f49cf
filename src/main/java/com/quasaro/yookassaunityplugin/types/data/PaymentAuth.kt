/*
 * Holds the shop id, app key and client id together as one serializable value.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAuth(
    var shopId: String,
    var appKey: String,
    var clientId: String
)
