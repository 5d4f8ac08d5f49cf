package device.signals;

/** The service that {@link ServiceFactory} provides to the component graph. */
public final class ServiceImpl {
}
