package com.unity3d.coherence;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops its eldest entry once it holds more than maxSize entries.
public final class LruMap<K, V> extends LinkedHashMap<K, V> {

    public final int maxSize;

    public LruMap(int maxSize) {
        // true selects access order, so get() also makes an entry most recent.
        super(64, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each put. With maxSize 2, a third distinct key evicts the least recently
        // used.
        return size() > maxSize;
    }
}
