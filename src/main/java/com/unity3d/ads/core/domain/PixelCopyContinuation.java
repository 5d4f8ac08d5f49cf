/*
 * Bridges the callback-based PixelCopy API to a suspended coroutine. The caller supplies the
 * destination bitmap and a cancellable continuation, and the finish callback resumes that
 * continuation exactly once.
 */
package com.unity3d.ads.core.domain;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import unnamed.ToStringHelper;

// Resumes the continuation with the bitmap, or with a failure when the copy did not succeed.
public final class PixelCopyContinuation implements PixelCopy.OnPixelCopyFinishedListener {
    public final CancellableContinuationImpl continuation;
    public final Bitmap bitmap;

    public PixelCopyContinuation(CancellableContinuationImpl cancellableContinuationImpl, Bitmap bitmap) {
        this.continuation = cancellableContinuationImpl;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        Continuation continuation = this.continuation;
        // PixelCopy reports SUCCESS as 0. Any other code resumes with an IllegalStateException
        // carrying that code, so the suspended caller sees it thrown.
        if (i == 0) {
            continuation.resumeWith(this.bitmap);
        } else {
            continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(ToStringHelper.concat(i, "PixelCopy failed with result "))));
        }
    }
}
