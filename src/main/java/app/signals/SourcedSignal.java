package app.signals;

/**
 * A signal that keeps its last value in a store.
 */
public interface SourcedSignal {
    ValueStore getSource();
}
