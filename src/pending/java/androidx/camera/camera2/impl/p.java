/*
 * A no-argument function holding a UseCaseCameraImpl, with a tag that selects which of three
 * static methods of that class it calls.
 */
package androidx.camera.camera2.impl;

import kotlin.jvm.functions.Function0;

public final class p implements Function0 {
    public final int a;
    public final UseCaseCameraImpl b;

    public p(UseCaseCameraImpl useCaseCameraImpl, int i) {
        this.a = i;
        this.b = useCaseCameraImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return UseCaseCameraImpl.a(this.b);
            case 1:
                return UseCaseCameraImpl.c(this.b);
            // Every tag except 0 and 1 falls through to b.
            default:
                return UseCaseCameraImpl.b(this.b);
        }
    }
}
