/*
 * A no-argument function bound to a ZoomControl; its tag chooses between two of that class's
 * static methods.
 */
package androidx.camera.camera2.impl;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {
    public final int a;
    public final ZoomControl b;

    public s(ZoomControl zoomControl, int i) {
        this.a = i;
        this.b = zoomControl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ZoomControl.a(this.b);
            // Any tag other than 0 calls b.
            default:
                return ZoomControl.b(this.b);
        }
    }
}
