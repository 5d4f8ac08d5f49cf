package dagger.internal;

import java.util.Map;

/**
 * The program's map factory in its dependency graphs: from a map of providers gives the map of
 * their values; hands on to dagger's MapFactory. Callers read {@code b} only to have this class
 * initialised before they build one.
 */
public final class e<K, V> implements c<Map<K, V>> {
    public static int b;

    private final MapFactory<K, V> factory;

    public e(Map<K, Provider<V>> contributions) {
        MapFactory.Builder<K, V> builder = MapFactory.builder(contributions.size());
        for (Map.Entry<K, Provider<V>> entry : contributions.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.factory = builder.build();
    }

    @Override
    public Map<K, V> get() {
        return this.factory.get();
    }
}
