package ads_mobile_sdk;

import device.signals.ScreenStateMonitor;

/**
 * A task the program hands to a scheduler; the case picks what it does.
 */
public final class ll implements Runnable {
    public final Object owner;
    public final int kind;

    public ll(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                // While the screen is on the monitor re-reads the audio mode on each tick.
                ScreenStateMonitor monitor = (ScreenStateMonitor) owner;
                synchronized (monitor) {
                    monitor.updateMode(monitor.audioManager.getMode(), monitor.screenOn);
                }
                return;
            }
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
