/*
 * A StateProvider whose activity is fixed at construction: the no-argument constructor makes it
 * active and the int constructor makes it inactive.
 */
package ru.fp.sdk.corext;

public final class DefaultState implements StateProvider {
    public final boolean active;

    public DefaultState() {
        active = true;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    /**
     * The int argument is ignored; any value gives an inactive state.
     */
    public DefaultState(int i) {
        active = false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
	
    @Override
	public final ActionWrapper currentSnapshot() {
        return  null;
    }
}
