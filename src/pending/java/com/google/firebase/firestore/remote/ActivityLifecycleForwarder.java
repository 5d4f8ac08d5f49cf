/*
 * Adapts Android activity lifecycle callbacks to one of two behaviours, chosen by the constructor
 * and stored in kind. In kind 0 it holds an object and an AtomicBoolean flag, and the first
 * created, started or resumed callback that finds the flag still true clears it and calls n() on
 * that object. In kind 1 it wraps each lifecycle callback in a matching LifecycleEvent with a weak
 * reference to the activity, and passes the event to coil.i.a together with the producer scope and
 * the flow. The fields flow and scope are typed Object and are cast in each callback according to
 * kind.
 */
package com.google.firebase.firestore.remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow;
import com.unity3d.ads.core.domain.LifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.ProducerScope;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    // 0 fires a one-time callback on the first created/started/resumed event; 1 forwards every event
    public final int kind;
    /**
     * In kind 0 this holds the object whose n() is called, and in kind 1 the
     * AndroidGetLifecycleFlow. The callbacks cast it by kind, so it must match the constructor
     * that set kind.
     */
    public final Object flow;
    /**
     * In kind 0 this holds the AtomicBoolean one-shot flag, and in kind 1 the ProducerScope that
     * receives events.
     */
    public final Object scope;

    /**
     * The flag must be true when it is passed in, or n() never runs, because each callback acts
     * only on a true-to-false swap.
     */
    public ActivityLifecycleForwarder(com.facebook.gamingservices.cloudgaming.internal.a outerThis, AtomicBoolean pending) {
        this.kind = 0;
        this.flow = outerThis;
        this.scope = pending;
    }

    private final void attachActivity(Activity activity) {
    }

    private final void detachActivity(Activity activity) {
    }

    private final void restoreActivityState(Activity activity, Bundle bundle) {
    }

    private final void releaseActivity(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // compareAndSet lets only one caller win. For example, if created and then started
                // arrive with the flag true, created swaps it to false and calls n(), and started
                // then finds false and does nothing.
                if (((AtomicBoolean) this.scope).compareAndSet(true, false)) {
                    ((com.facebook.gamingservices.cloudgaming.internal.a) this.flow).n();
                    return;
                }
                return;
            default:
                // The WeakReference keeps the event from holding the activity alive. The bundle is
                // passed through unchanged and is null when the activity is created fresh.
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.Created(new WeakReference<>(activity), bundle));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the destroy, pause, save-state and stop callbacks; only created,
                // started and resumed can trigger its single call.
                return;
            default:
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.Destroyed(new WeakReference<>(activity)));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                return;
            default:
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.Paused(new WeakReference<>(activity)));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                // The same flag guards all three triggering callbacks, so whichever of them
                // arrives first performs the call.
                if (((AtomicBoolean) this.scope).compareAndSet(true, false)) {
                    ((com.facebook.gamingservices.cloudgaming.internal.a) this.flow).n();
                    return;
                }
                return;
            default:
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.Resumed(new WeakReference<>(activity)));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // The outState bundle is forwarded as received, so code reading the event sees the
                // same bundle Android will save.
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.SaveInstanceState(new WeakReference<>(activity), outState));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                if (((AtomicBoolean) this.scope).compareAndSet(true, false)) {
                    ((com.facebook.gamingservices.cloudgaming.internal.a) this.flow).n();
                    return;
                }
                return;
            default:
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.Started(new WeakReference<>(activity)));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                return;
            default:
                coil.i.a((ProducerScope) this.scope, (AndroidGetLifecycleFlow) this.flow, new LifecycleEvent.Stopped(new WeakReference<>(activity)));
                return;
        }
    }

    /**
     * This is the forwarding mode, so every callback produces one event for the given scope and
     * flow.
     */
    public ActivityLifecycleForwarder(ProducerScope producerScope, AndroidGetLifecycleFlow androidGetLifecycleFlow) {
        this.kind = 1;
        this.scope = producerScope;
        this.flow = androidGetLifecycleFlow;
    }
}
