package device.signals;

/** The component that {@link ComponentProvider} supplies, registered under this class. */
public final class LockOwner {
}
