package ru.rustore.sdk.appupdate;

import ru.rustore.sdk.core.tasks.OnCompletionListener;
import ru.rustore.sdk.pay.internal.utils.CompletionUtils;
import ru.rustore.sdk.reactive.core.Disposable;

/**
 * Adapts an OnCompletionListener to one of three completion handlers. The handler is chosen by an
 * integer kind fixed at construction, and each handler is given the stored Disposable and the
 * throwable passed to onComplete.
 */
public final class CompletionCallback implements OnCompletionListener {

    // selects which handler receives the completion
    public final int kind;
    public final Disposable disposable;

    public CompletionCallback(Disposable disposable, int kind) {
        this.kind = kind;
        this.disposable = disposable;
    }

    @Override // ru.rustore.sdk.core.tasks.OnCompletionListener
    public final void onComplete(Throwable t) {
        // Kind 0 goes to DisposableCompletion, kind 1 to disposeOnComplete, and any other value,
        // negatives included, to releaseOnComplete.
        switch (this.kind) {
            case 0:
                DisposableCompletion.onComplete(this.disposable, t);
                return;
            case 1:
                CompletionUtils.disposeOnComplete(this.disposable, t);
                return;
            default:
                CompletionUtils.releaseOnComplete(this.disposable, t);
                return;
        }
    }
}
