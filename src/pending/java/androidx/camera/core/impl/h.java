/*
 * Runnable that carries a provider, a list and an index into one of two static
 * CameraPresenceProvider helpers, picked by kind: 0 selects the first and anything else the
 * second. Both branches pass the same three values in the same order.
 */
package androidx.camera.core.impl;

import java.util.List;

public final class h implements Runnable {
    public final int a;

    public final List c;
    public final CameraPresenceProvider b;
    public final int d;

    /**
     * The kind comes last and the index just before it, so new h(p, items, 2, 0) stores index 2
     * and runs the first branch.
     */
    public h(CameraPresenceProvider provider, List items, int index, int kind) {
        this.a = kind;
        this.b = provider;
        this.c = items;
        this.d = index;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                java.util.List list = this.c;
                int index = this.d;
                CameraPresenceProvider.h(this.b, list, index);
                break;
            }
            default: {
                java.util.List list = this.c;
                int index = this.d;
                CameraPresenceProvider.j(this.b, list, index);
                break;
            }
        }
    }
}
