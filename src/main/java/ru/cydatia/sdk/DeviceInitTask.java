/*
 * Runnable whose taskId selects one action. Cases 2 and 3 call success or failure on the V2 verify
 * callback, and cases 4 and 5 do the same on the first verify callback, each only when that
 * callback is set. Any value outside 0 to 5 resolves the DRM ID into DeviceInfo.
 */
package ru.cydatia.sdk;

import java.util.concurrent.CountDownLatch;

public final class DeviceInitTask implements Runnable {

    public final int taskId;

    public DeviceInitTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                throw null;
            }
            case 1: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                throw null;
            }
            case 2: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (cybertonica.state.verifyV2Callback != null) cybertonica.state.verifyV2Callback.onSuccess();
                return;
            }
            case 3: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (cybertonica.state.verifyV2Callback != null) cybertonica.state.verifyV2Callback.onFailure();
                return;
            }
            case 4: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (cybertonica.state.verifyCallback != null) cybertonica.state.verifyCallback.onSuccess();
                return;
            }
            case 5: {
                Cybertonica cybertonica = Cybertonica.getInstance();
                if (cybertonica.state.verifyCallback != null) cybertonica.state.verifyCallback.onFailure();
                return;
            }
            default: {
                // The latch is counted down in finally, so threads waiting on DeviceInfo.initLatch
                // are released even if the lookup fails; drmId is then null or unset.
                CountDownLatch latch = DeviceInfo.initLatch;
                try {
                    DeviceInfo.drmId = DeviceInfo.getDrmId();
                } finally {
                    latch.countDown();
                }
                return;
            }
        }
    }
}
