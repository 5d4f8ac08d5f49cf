package com.unity3d.coherence;

/** Reads the session's common attributes once, so the first real read finds them ready. */
public final class WarmUpTask implements Runnable {

    public final long handle;

    public WarmUpTask(long handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        CoherenceBridge.getCommonAttributes(handle, 1, 0);
    }
}
