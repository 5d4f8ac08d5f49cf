/*
 * Bundles one tokenization request into a kotlinx-serializable value: payment auth, bundle,
 * response config and payment options, plus an optional customer id and test parameters.
 */
package com.quasaro.yookassaunityplugin.types.requests

import androidx.annotation.Keep
import com.quasaro.yookassaunityplugin.types.data.IapBundle
import com.quasaro.yookassaunityplugin.types.data.PaymentAuth
import com.quasaro.yookassaunityplugin.types.data.PaymentOptions
import com.quasaro.yookassaunityplugin.types.data.ResponseConfig
import com.quasaro.yookassaunityplugin.types.data.TestParametersData
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmOverloads

@Serializable
data class TokenizationRequest @Keep @JvmOverloads constructor(
    var authData: PaymentAuth,
    var bundle: IapBundle,
    var responseConfig: ResponseConfig,
    var options: PaymentOptions,
    var customerId: String?,
    var testParameters: TestParametersData?
)
