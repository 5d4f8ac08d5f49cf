package spay.sdk.data.dto.response.paymentToken

import spay.sdk.domain.model.response.paymentToken.errorResponse.FormParameters
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class FraudMonCheckResultResponseBodyDto @JvmOverloads constructor(
    val actionCode: String?,
    val clientTitle: String?,
    val clientText: String?,
    val formParameters: FormParameters? = null,
) {
    fun toModel(): FraudMonCheckResult = FraudMonCheckResult(actionCode, clientTitle, clientText, formParameters)
}
