package dagger.internal;

import java.util.Map;

/**
 * The program's map-of-providers factory in its dependency graphs (e.g. view-model factories
 * keyed by class): hands on to dagger's MapProviderFactory, keeping the order of the map given.
 */
public final class f<K, V> implements c<Map<K, Provider<V>>> {
    private final MapProviderFactory<K, V> factory;

    public f(Map<K, Provider<V>> contributions) {
        MapProviderFactory.Builder<K, V> builder = MapProviderFactory.builder(contributions.size());
        for (Map.Entry<K, Provider<V>> entry : contributions.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.factory = builder.build();
    }

    @Override
    public Map<K, Provider<V>> get() {
        return this.factory.get();
    }
}
