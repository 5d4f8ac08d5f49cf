package spay.sdk.data.dto.response

data class SPayErrorDto(
    val errorCode: String?,
    val description: String?
)
