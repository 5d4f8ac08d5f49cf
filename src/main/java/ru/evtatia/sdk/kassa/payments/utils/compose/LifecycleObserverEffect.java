/*
 * Holds a lifecycle and an observer so that the observer is detached from that lifecycle when
 * Compose disposes the effect, which happens when the effect leaves composition or restarts with
 * new keys.
 */
package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverEffect implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleEventObserver observer;

    public LifecycleObserverEffect(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        lifecycle.removeObserver(observer);
    }
}
