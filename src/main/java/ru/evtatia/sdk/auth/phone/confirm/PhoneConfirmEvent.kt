package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * The phone confirmation screen's own actions beside the code's ([CodeChanged], [Retry]...).
 */
internal sealed class PhoneConfirmEvent : PhoneConfirmScreenAction() {

    /** The screen opens; a new code may be asked for from [nextResendFrom]. */
    data class Init(val nextResendFrom: WrappedOffsetDateTime?) : PhoneConfirmEvent()

    /** The top bar's close: start the process over. */
    object Close : PhoneConfirmEvent()

    /** Leave the step (the expire dialog's close, or a failure given up on). */
    object Back : PhoneConfirmEvent()

    /** A new code went out; the next may be asked for from [nextResendFrom]. */
    data class CodeResent(val nextResendFrom: OffsetDateTime?) : PhoneConfirmEvent()
}

/** Progress of a step the screen shows on its own. */
internal object ShowProgressEvent : PhoneConfirmProcess()

/** Leave the step. */
internal object BackEvent : PhoneConfirmProcess()
