/*
 * Flow collector that hands each Event to handle with an OtpSetLambda built around the OTP
 * fragment.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class SpayEventForwarder implements FlowCollector {
    public final OtpFragment otpFragment;

    public SpayEventForwarder(OtpFragment otpFragment) {
        this.otpFragment = otpFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Object handle = ((Event) obj).handle(new OtpSetLambda(this.otpFragment), continuation);

        // Returns the suspension marker when handle suspends, so the caller resumes later;
        // otherwise it returns Unit.
        return handle == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
