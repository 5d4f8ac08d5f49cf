package spay.sdk.data.dto.response

/** Read by no code in the build yet. */
class PaymentTokenResponseBodyDto
