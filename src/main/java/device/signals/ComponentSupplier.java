package device.signals;

/** Supplies one component of the device signals' component graph. */
public interface ComponentSupplier {
    Object getComponent();
}
