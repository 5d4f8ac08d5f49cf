package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * ViewState for PhoneConfirmScreen.
 */
internal data class Content(
    val confirmCode: String = "",
    val isEnabledRetryAction: Boolean = false,
    val nextResendFrom: OffsetDateTime? = null,
    val error: Failure? = null
) : PhoneConfirmEffect()
