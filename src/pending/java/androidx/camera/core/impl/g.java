/*
 * Runnable that holds a listener wrapper and a listener set for a deferred call into
 * CameraPresenceProvider. The kind chosen at construction decides which of two static helpers gets
 * them: 0 for the first, any other value for the second.
 */
package androidx.camera.core.impl;

import java.util.Set;

public final class g implements Runnable {
    public final int a;

    public final Set c;
    public final CameraPresenceProvider.ListenerWrapper b;

    /**
     * The arguments arrive as wrapper, set, kind, which does not follow the field order a, b, c.
     */
    public g(CameraPresenceProvider.ListenerWrapper wrapper, Set listeners, int kind) {
        this.a = kind;
        this.b = wrapper;
        this.c = listeners;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                CameraPresenceProvider.c(this.b, this.c);
                break;
            }
            default: {
                CameraPresenceProvider.i(this.b, this.c);
                break;
            }
        }
    }
}
