package ru.cydatia.sdk;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Measures the SDK's phases: begin starts a named phase, end stores how long it took (ms).
 */
public final class PerfTracer {

    public static final PerfTracer instance = new PerfTracer();

    private final HashMap<String, Long> started = new HashMap<>();
    public final HashMap<String, Long> durations = new HashMap<>();

    public synchronized void begin(String name) {
        started.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void end(String name) {
        Long start = started.remove(name);
        if (start != null) {
            durations.put(name, SystemClock.elapsedRealtime() - start);
        }
    }
}
