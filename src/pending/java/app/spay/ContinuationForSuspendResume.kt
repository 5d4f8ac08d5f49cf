@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation for [BnplRegistrationInfoUseCase.execute] that resumes the call after it has
 * suspended.
 *
 * @property owner the instance of [BnplRegistrationInfoUseCase] that the suspended call was invoked on
 * @param continuation the continuation to resume after the call is finished
 */
public class ContinuationForSuspendResume(
    @JvmField public val owner: BnplRegistrationInfoUseCase,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    /**
     * Slot for the owner across a suspension. Nothing in this class writes it.
     */
    @JvmField
    public var savedOwner: BnplRegistrationInfoUseCase? = null

    /**
     * Keeps the resumed value, marks the call as resumed via the high bit of label, and re-enters
     * execute with this continuation so it continues from its saved step.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the call as resumed.
        this.label = label or Integer.MIN_VALUE
        return owner.execute(null, this)
    }
}
