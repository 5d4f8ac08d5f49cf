/*
 * Adapts a NavControllerImpl check on a NavDestination into a Kotlin one-argument function, so the
 * check can be passed wherever a Function1 is expected.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class a implements Function1 {
    // Selects which NavControllerImpl destination check this function runs.
    public final int type;
    public final NavControllerImpl navControllerImpl;

    public a(NavControllerImpl navControllerImpl, int i) {
        this.type = i;
        this.navControllerImpl = navControllerImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 runs n and every other value runs f. The argument must be a NavDestination, or
        // the cast throws ClassCastException.
        return this.type != 0 ? NavControllerImpl.f(this.navControllerImpl, (NavDestination) obj) : NavControllerImpl.n(this.navControllerImpl, (NavDestination) obj);
    }
}
