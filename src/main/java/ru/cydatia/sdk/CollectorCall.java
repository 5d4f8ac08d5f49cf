package ru.cydatia.sdk;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads one collector: its tracking data in mode 1, its fingerprint data in mode 2.
 */
final class CollectorCall implements Callable<Object> {
    private final Map.Entry<Cybertonica.Type, Collector> entry;
    private final int mode;

    CollectorCall(Map.Entry<Cybertonica.Type, Collector> entry, int mode) {
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public Object call() throws Exception {
        return mode == 1 ? entry.getValue().track() : entry.getValue().collect();
    }
}
