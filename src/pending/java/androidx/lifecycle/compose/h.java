/*
 * Holds two captured values, a LifecycleOwner, a Function1 and two ints. On invoke it forwards
 * them, followed by the Composer and the unboxed Integer, to LifecycleEffectKt.k when a is 0 or to
 * LifecycleEffectKt.b for any other a.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final LifecycleOwner d;
    public final Function1 e;
    public final int f;
    public final int g;

    /**
     * Kind comes last among the parameters, with the two ints just before it. Both branches pass f
     * before g.
     */
    public h(Object first, Object second, LifecycleOwner owner, Function1 effects, int changed, int defaults, int kind) {
        a = kind;
        b = first;
        c = second;
        d = owner;
        e = effects;
        f = changed;
        g = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // a selects which lifecycle effect is re-invoked
        switch (a) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // o1 must be a non-null Integer, or the unboxing throws.
                    int intValue = (Integer) o1;
                    return LifecycleEffectKt.k(b, c, d, e, f, g, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return LifecycleEffectKt.b(b, c, d, e, f, g, composer, intValue);
                }
        }
    }
}
