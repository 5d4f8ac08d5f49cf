package device.signals;

/** The device signals' application component, as the component graph hands it to its factories. */
public interface AppComponent {
}
