package device.signals;

/**
 * Thrown by a signal that reports nothing in the current mode.
 */
public final class SignalSkippedException extends Exception {
    public SignalSkippedException(String message) {
        super(message);
    }
}
