package spay.sdk.data.dto.response.binding

/** Read by no code in the build yet. */
class CreateBindingOtpResponseBodyDto
