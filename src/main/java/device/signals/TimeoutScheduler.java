/*
 * Holds the shared state of a repeating tick: the owner sets deadline and both callbacks, then
 * schedules ticker on an executor, and cancel stops it.
 */
package device.signals;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutScheduler {
    public ScheduledExecutorService executor;
    public long deadline;
    public Runnable onTimeout;
    public Runnable onRelease;
    public final TimeoutRunnable ticker = new TimeoutRunnable(this);

    /**
     * Also sets both callbacks to null, so they must be assigned after this call; deadline is left
     * unchanged.
     */
    public final synchronized void cancel() {
        if (this.executor != null) {
            this.executor.shutdownNow();
            this.executor = null;
        }
        this.onTimeout = null;
        this.onRelease = null;
    }
}
