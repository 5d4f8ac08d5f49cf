package app.signals;

/** The collector a {@link SignalSource} hands its install signals to. */
public interface InstallSignalCollector {
}
