package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleTracker extends ActivityLifecycleListener {
    public final EventDispatcher dispatcher;
    public final ArrayList activities;

    public ActivityLifecycleTracker(final EventDispatcher dispatcher, final ArrayList activities) {
        this.dispatcher = dispatcher;
        this.activities = activities;
    }

    public final void dispatch(final String name, final List list) {
        EventDispatcher.dispatch(this.dispatcher, com.google.firebase.installations.remote.e.f("", "", name), true, false, list);
        ThreadUtils.runBackground(new DispatchEventTask(this, name, list));
    }

    @Override
    public final void onActivityAttached(final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityDetached(final Activity activity) {
        this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        if (EventDispatcher.isActivityTracked(this.dispatcher, activity, this.activities)) {
            this.dispatch(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }
}
