/*
 * Runs one tick of a TimeoutScheduler: before the deadline it runs onTimeout, and after it, it
 * runs onRelease and cancels the scheduler.
 */
package device.signals;

public final class TimeoutRunnable implements Runnable {
    public final TimeoutScheduler scheduler;

    public TimeoutRunnable(TimeoutScheduler timeoutScheduler) {
        this.scheduler = timeoutScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimeoutScheduler timeoutScheduler = this.scheduler;
        long deadline = timeoutScheduler.deadline;
        // A deadline of 0 or less disables expiry; the test is strictly after, so a tick exactly
        // at the deadline still runs onTimeout.
        if (deadline > 0 && System.currentTimeMillis() > deadline) {
            Runnable onRelease = timeoutScheduler.onRelease;
            if (onRelease != null) {
                onRelease.run();
            }
            timeoutScheduler.cancel();
            return;
        }
        Runnable runnable = timeoutScheduler.onTimeout;
        if (runnable != null) {
            runnable.run();
        }
    }
}
