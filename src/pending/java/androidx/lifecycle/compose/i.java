/*
 * Holds four captured objects, a Function1 and two ints. On invoke it calls LifecycleEffectKt.j
 * when a is 0, LifecycleEffectKt.l when a is 1, or NavHostKt.m for any other a, appending the
 * Composer and the unboxed Integer. The two lifecycle branches read e as a LifecycleOwner, while
 * the default branch reads b, c, d and e as a NavHostController, a String, a Modifier and a
 * String.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Function1 f;
    public final int g;
    public final int h;

    /**
     * The captures must suit the branch that kind selects: the casts in invoke throw
     * ClassCastException otherwise, and a null passes every cast.
     */
    public i(Object first, Object second, Object third, Object fourth, Function1 function, int changed, int defaults, int kind) {
        a = kind;
        b = first;
        c = second;
        d = third;
        e = fourth;
        f = function;
        g = changed;
        h = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // a selects whether a lifecycle effect or the nav host is re-invoked
        switch (a) {
            case 0:
                {
                    LifecycleOwner owner = (LifecycleOwner) this.e;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return LifecycleEffectKt.j(this.b, this.c, this.d, owner, f, g, h, composer, intValue);
                }
            case 1:
                {
                    LifecycleOwner owner = (LifecycleOwner) this.e;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return LifecycleEffectKt.l(this.b, this.c, this.d, owner, f, g, h, composer, intValue);
                }
            // Any kind other than 0 or 1 lands here, so a mistyped kind produces the nav host
            // call. f, g and h follow the route in the same order the lifecycle branches use.
            default:
                {
                    NavHostController navController = (NavHostController) this.b;
                    String startDestination = (String) this.c;
                    Modifier modifier = (Modifier) this.d;
                    String route = (String) this.e;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return NavHostKt.m(navController, startDestination, modifier, route, f, g, h, composer, intValue);
                }
        }
    }
}
