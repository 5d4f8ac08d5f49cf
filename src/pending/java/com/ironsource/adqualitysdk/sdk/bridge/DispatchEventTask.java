package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DispatchEventTask extends AsyncTaskBase {
    public final ActivityLifecycleTracker tracker;
    public final String eventName;
    public final List eventData;

    public DispatchEventTask(final ActivityLifecycleTracker tracker, final String eventName, final List eventData) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public final void doInBackground() {
        EventDispatcher.dispatch(this.tracker.dispatcher, com.google.firebase.installations.remote.e.f("", "", this.eventName), false, false, this.eventData);
    }
}
