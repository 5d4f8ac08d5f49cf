/*
 * Holds one LockOwner given at construction and returns that same instance from every getComponent
 * call.
 */
package device.signals;

public final class ComponentProvider implements ComponentSupplier {
    public final LockOwner component;

    public ComponentProvider(LockOwner component) {
        this.component = component;
    }

    @Override
    public final Object getComponent() {
        return component;
    }
}
