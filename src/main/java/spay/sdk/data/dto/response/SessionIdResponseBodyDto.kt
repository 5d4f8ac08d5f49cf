package spay.sdk.data.dto.response

data class SessionIdResponseBodyDto(
    val sessionId: String?,
    val state: String?,
    val errorCode: String?,
    val errorMessage: String?
)
