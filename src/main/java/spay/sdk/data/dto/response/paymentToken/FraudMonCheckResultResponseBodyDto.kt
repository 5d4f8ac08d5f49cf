package spay.sdk.data.dto.response.paymentToken

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class FraudMonCheckResultResponseBodyDto(
    val actionCode: String?,
    val clientTitle: String?,
    val clientText: String?
) {
    fun toModel(): FraudMonCheckResult = FraudMonCheckResult(actionCode, clientTitle, clientText)
}
