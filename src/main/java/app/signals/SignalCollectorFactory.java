package app.signals;

import android.content.Context;

import java.util.Collection;

import npi.spay.CollectorConfig;

/**
 * Builds collectors that all share one cache and the one shared registry.
 */
public final class SignalCollectorFactory {
    public final Context context;

    public final SignalCache cache;

    public SignalCollectorFactory(Context context) {
        this.context = context;
        this.cache = new SignalCache();
    }

    public final SignalCollector create(CollectorConfig configuration) {
        Context context = this.context;
        CollectorParams params = DisplayMetricsSystem.createParams();
        // Lazily create the shared registry
        if (SignalUtils.sharedRegistry == null) {
            synchronized (SignalUtils.class) {
                SignalUtils.sharedRegistry = new SignalRegistry();
            }
        }
        SignalRegistry registry = SignalUtils.sharedRegistry;
        // The registry is shared, so creating a collector drops every entry left by an earlier
        // one.
        registry.entries.clear();
        RegistryHandle registryHandle = new RegistryHandle(registry);
        SignalCollector signalCollector = new SignalCollector(
                context,
                configuration,
                params,
                registryHandle,
                this.cache
        );

        // Start the signals that need an explicit start
        for (BaseSignal signal : (Collection<BaseSignal>) signalCollector.signals.values()) {
            // Only StartableSignal instances are started, and only after the collector holds all
            // its signals.
            if (signal instanceof StartableSignal) {
                ((StartableSignal) signal).start();
            }
        }

        return signalCollector;
    }
}
