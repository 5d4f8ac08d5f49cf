package app.signals;

/**
 * A signal that starts listening once its collector holds all its signals.
 */
public interface StartableSignal {
    void start();
}
