package ru.rustore.sdk.appupdate;

import ru.rustore.sdk.reactive.core.Disposable;

/**
 * Outlined helper: a finished task releases its subscription.
 */
public final class DisposableCompletion {

    private DisposableCompletion() {
    }

    public static void onComplete(Disposable disposable, Throwable throwable) {
        disposable.dispose();
    }
}
