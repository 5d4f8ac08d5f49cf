package spay.sdk.data.dto.response

import spay.sdk.data.dto.response.paymentToken.FraudMonCheckResultResponseBodyDto

data class SPayErrorDto(
    val errorCode: String?,
    val description: String?,
    val fraudMonCheckResult: FraudMonCheckResultResponseBodyDto? = null
)

/** The fraud monitor's verdict the error carries, when it carries one with an action. */
fun SPayErrorDto.findOutCurrentVerdict(): FraudMonCheckResultResponseBodyDto? =
    fraudMonCheckResult?.takeIf { !it.actionCode.isNullOrEmpty() }
