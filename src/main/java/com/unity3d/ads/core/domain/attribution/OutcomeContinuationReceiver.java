/*
 * Adapts Android's OutcomeReceiver callbacks to a suspended coroutine that yields a Boolean. Both
 * onError and onResult resume the SafeContinuation, which accepts only one resume. The kind code
 * given at construction decides how onResult reads the platform value. Errors resume with false
 * rather than with a failure, so callers never see the exception.
 */
package com.unity3d.ads.core.domain.attribution;

import android.os.OutcomeReceiver;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

// Resumes the continuation with a boolean outcome; callbackKind selects how the result is read.
public final class OutcomeContinuationReceiver implements OutcomeReceiver {
    public final int callbackKind;
    public final SafeContinuation continuation;

    public OutcomeContinuationReceiver(SafeContinuation safeContinuation, int callbackKind) {
        this.callbackKind = callbackKind;
        this.continuation = safeContinuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable error) {
        int i = this.callbackKind;
        Continuation continuation = this.continuation;
        // Every kind resumes with false. The cast throws ClassCastException if the error is not an
        // Exception, and getClass() throws NullPointerException if it is null; in either case no
        // resume happens.
        switch (i) {
            case 0:
                ((Exception) error).getClass();
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 1:
                ((Exception) error).getClass();
                Result.Companion companion2 = Result.Companion;
                continuation.resumeWith(Boolean.FALSE);
                return;
            default:
                ((Exception) error).getClass();
                Result.Companion companion3 = Result.Companion;
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        int i = this.callbackKind;
        Continuation continuation = this.continuation;
        // Kind 0 treats the result as a Number and yields true only for 1: a result of 1 gives
        // true, while 0 or 2 gives false. Kind 1 and all other kinds yield true whatever the value
        // is, once getClass() has rejected null.
        switch (i) {
            case 0:
                boolean enabled = ((Number) obj).intValue() == 1;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Boolean.valueOf(enabled));
                return;
            case 1:
                obj.getClass();
                Result.Companion companion2 = Result.Companion;
                continuation.resumeWith(true);
                return;
            default:
                obj.getClass();
                Result.Companion companion3 = Result.Companion;
                continuation.resumeWith(Boolean.TRUE);
                return;
        }
    }
}
