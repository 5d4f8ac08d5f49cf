/*
 * Counts failures and opens once the count passes the configured retry limit. On opening it logs
 * the pause and posts a DetectionTask to the main handler after a randomised delay. Failures
 * recorded while open are not counted.
 */
package ru.cydatia.sdk;

import android.util.Log;

public final class CircuitBreaker {
    public static final CircuitBreaker instance;
    static {
        instance = new CircuitBreaker();
        instance.failureCount = 0;
        instance.open = false;
    }

    public int failureCount;
    public Boolean open;

    /**
     * Example: with MAX_RETRIES_COUNT "3" the fourth failure opens the breaker; with
     * MAX_REQUEST_DELAY "1000" and a jitter of 0.5 the task is posted for 500 ms later.
     */
    public final void recordFailure() {
        if (this.open) return;
        this.failureCount++;

        String maxRetriesRaw = ConfigStore.getValue(ConfigurationKey.MAX_RETRIES_COUNT);
        // The limit is re-read on every failure, and a non-numeric value makes parseInt throw
        // here.
        int maxRetries = Integer.parseInt(maxRetriesRaw, 10);

        if (this.failureCount > maxRetries) {
            this.open = true;

            String maxRequestDelayRaw = ConfigStore.getValue(ConfigurationKey.MAX_REQUEST_DELAY);
            float pauseDelayRaw = SdkUtils.parseFloat(maxRequestDelayRaw);
            // random factor between 0.2 and 2.0
            float jitter = (float) (Math.random() * 1.8F + 0.2F);
            int delay = Math.round(jitter * pauseDelayRaw);

            Log.e("Cybertonica", "CircuitBreaker is Active - all requests are blocked for " + delay+" milliseconds");

            TrackingManager.instance.mainHandler.postDelayed(new DetectionTask(this, 0), delay);
        }
    }
}
