/*
 * A no-argument function bound to a UseCaseCameraRequestControlImpl; its tag picks which static
 * method on that class runs.
 */
package androidx.camera.camera2.impl;

import kotlin.jvm.functions.Function0;

public final class q implements Function0 {
    public final int a;
    public final UseCaseCameraRequestControlImpl b;

    public q(UseCaseCameraRequestControlImpl useCaseCameraRequestControlImpl, int i) {
        this.a = i;
        this.b = useCaseCameraRequestControlImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // The mapping is not alphabetical: 0 calls c, 1 calls a, and any other tag calls
                // b.
                return UseCaseCameraRequestControlImpl.c(this.b);
            case 1:
                return UseCaseCameraRequestControlImpl.a(this.b);
            default:
                return UseCaseCameraRequestControlImpl.b(this.b);
        }
    }
}
