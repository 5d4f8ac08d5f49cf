/*
 * Runnable that defers one of two static callbacks, chosen by the kind value fixed at
 * construction, and passes its three stored references cast to the types that callback takes. Kind
 * 0 selects the presence-source branch, and any other value selects the provider branch.
 */
package androidx.camera.core.impl;

public final class a implements Runnable {
    public final int a;

    public final Object c;
    public final java.io.Serializable b;
    public final Object d;

    public a(int kind, java.io.Serializable value, Object target, Object extra) {
        this.a = kind;
        this.b = value;
        this.c = target;
        this.d = extra;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                AbstractCameraPresenceSource.a((java.lang.Throwable) this.b, (AbstractCameraPresenceSource.ObserverWrapper) this.c, (java.util.List) this.d);
                break;
            }
            default: {
                androidx.camera.core.impl.CameraPresenceProvider.k((java.util.ArrayList) this.b, (androidx.lifecycle.Observer) this.c, (java.lang.String) this.d);
                break;
            }
        }
    }
}
