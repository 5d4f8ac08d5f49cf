package com.unity3d.coherence;

// Posts platform events to the native session identified by handle.
public final class PlatformEventSender {

    public final long handle;

    public PlatformEventSender(long handle) {
        this.handle = handle;
    }

    /**
     * componentName may be null. App-wide events from the lifecycle observer pass null with flags
     * 0.
     */
    public final void postEvent(int eventType, int flags, String componentName) {
        CoherenceBridge.postPlatformEvent(handle, eventType, flags, componentName);
    }
}
