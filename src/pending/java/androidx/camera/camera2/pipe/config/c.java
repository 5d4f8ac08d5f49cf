/*
 * A no-argument function that carries a ThreadConfigModule and a CameraPipeLifetime and passes
 * both, in that order, to one of the module's static methods, chosen by the tag.
 */
package androidx.camera.camera2.pipe.config;

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime;

import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    public final int a;
    public final ThreadConfigModule b;
    public final CameraPipeLifetime c;

    public c(ThreadConfigModule threadConfigModule, CameraPipeLifetime cameraPipeLifetime, int i) {
        this.a = i;
        this.b = threadConfigModule;
        this.c = cameraPipeLifetime;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ThreadConfigModule.f(this.b, this.c);
            // Any tag other than 0 calls a with the same two arguments.
            default:
                return ThreadConfigModule.a(this.b, this.c);
        }
    }
}
