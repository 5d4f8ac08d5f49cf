/*
 * Camera filter whose behavior is fixed by the kind given at construction: kind 0 passes the
 * camera list to one CameraFilters helper, and any other kind passes it to a second one.
 */
package androidx.camera.core.impl;

public final class e implements androidx.camera.core.CameraFilter {
    public final int a;

    public e(int kind) {
        this.a = kind;
    }

    @Override
    public final java.util.List filter(java.util.List list) {
        java.util.List filtered;

        switch (this.a) {
            case 0: {
                filtered = CameraFilters.a(list);
                break;
            }
            default: {
                filtered = CameraFilters.b(list);
                break;
            }
        }

        return filtered;
    }
}
