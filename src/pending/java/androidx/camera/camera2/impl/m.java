/*
 * A one-argument function whose int tag, set by the chosen constructor, picks one of two static
 * targets to forward to. The fields c, d and e are typed Object and hold different kinds of value
 * under each tag, so each branch casts them back. The flag b is passed through unchanged.
 */
package androidx.camera.camera2.impl;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

public final class m implements Function1 {
    public final int a;
    public final Object c;
    public final boolean b;
    public final Object d;
    public final Object e;

    public m(List items, boolean flag, Function0 action, Function1 callback) {
        // Tag 1 stores the list, the action and the callback in c, d and e, in that order.
        this.a = 1;
        this.c = items;
        this.b = flag;
        this.d = action;
        this.e = callback;
    }

    public m(CompletableDeferred result, Deferred deferred, FocusMeteringControl control, boolean flag) {
        // Here the deferred goes into d and the control into e, which is not the order of the
        // constructor parameters; invoke relies on this layout.
        this.a = 0;
        this.c = result;
        this.d = deferred;
        this.e = control;
        this.b = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // The argument is cast to Throwable and passed last; any other type throws
                // ClassCastException.
                return FocusMeteringControl.a((CompletableDeferred) this.c, (Deferred) this.d, (FocusMeteringControl) this.e, this.b, (Throwable) obj);
            default:
                // Any tag other than 0 ends up here and expects a LazyListScope argument.
                LazyListScope lazyListScope = (LazyListScope) obj;
                return ru.evtatia.sdk.auth.select.presentation.r.a((List) this.c, this.b, (Function0) this.d, (Function1) this.e, lazyListScope);
        }
    }
}
