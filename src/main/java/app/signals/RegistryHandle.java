package app.signals;

/**
 * A collector's handle on the shared registry.
 */
public final class RegistryHandle {
    public final SignalRegistry registry;

    public RegistryHandle(SignalRegistry registry) {
        this.registry = registry;
    }

    public final void register(BaseSignal signal) {
        registry.entries.put(signal.type, signal);
    }
}
