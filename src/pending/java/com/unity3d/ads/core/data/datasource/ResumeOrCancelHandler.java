/*
 * Packs three callback actions into one Function1, chosen by the mode given at construction. Mode
 * 0 resumes a SafeContinuation with the argument as a successful String result, mode 1 cancels a
 * UrlRequest, and any other mode cancels an OkHttp Call. The target's type has to match the mode,
 * or the cast throws ClassCastException.
 */
package com.unity3d.ads.core.data.datasource;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

import org.chromium.net.UrlRequest;

public final class ResumeOrCancelHandler implements Function1 {
    public final int mode;
    public final Object target;

    public ResumeOrCancelHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                SafeContinuation continuation = (SafeContinuation) obj;
                // The argument is cast to String before it is wrapped, so any other non-null type
                // fails here instead of reaching the suspended caller.
                continuation.resumeWith(Result.constructor_impl((String) argument));
                return Unit.INSTANCE;
            case 1:
                ((UrlRequest) obj).cancel();
                return Unit.INSTANCE;
            default:
                ((Call) obj).cancel();
                return Unit.INSTANCE;
        }
    }
}
