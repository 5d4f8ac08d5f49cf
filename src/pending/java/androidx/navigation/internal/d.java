/*
 * Wraps a Kotlin no-argument function and, when invoked, passes it to one of twenty-four static
 * helpers chosen by an integer type, returning that helper's result unchanged. One class stands in
 * for many small callback adapters. The type is fixed at construction, so the same helper runs on
 * every call for the object's lifetime.
 */
package androidx.navigation.internal;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.ui.compose.h;
import ru.evtatia.sdk.kassa.payments.contract.U;
import ru.evtatia.sdk.kassa.payments.paymentAuth.x0;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.l;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.c;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.m;
import ru.evtatia.sdk.two_fa.i;

public final class d implements Function0 {
    // Selects which wrapped callback this function runs.
    public final int type;
    /**
     * Handed as is to the selected helper. This class never calls it itself.
     */
    public final Function0 function;

    public d(Function0 function0, int i) {
        this.type = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 22 each pick one helper. Every other value, including negatives and anything
        // above 22, falls to the default branch.
        switch (this.type) {
            case 0:
                // Type 0 is the only case that calls into NavControllerImpl. The other cases call
                // helpers in other packages.
                return NavControllerImpl.h(this.function);
            case 1:
                return h.a(this.function);
            case 2:
                return U.a(this.function);
            case 3:
                return ru.evtatia.sdk.kassa.payments.contract.additional_info.h.a(this.function);
            case 4:
                return x0.b(this.function);
            case 5:
                return x0.a(this.function);
            case 6:
                return l.a(this.function);
            case 7:
                return ru.evtatia.sdk.kassa.payments.unbind.impl.d.a(this.function);
            case 8:
                return c.a(this.function);
            case 9:
                // Types 9 and 10 call two different methods of the same class, as do the later a
                // and b pairs, so both the class and the method name must match when adding or
                // moving a case.
                return ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.g.a(this.function);
            case 10:
                return ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.g.b(this.function);
            case 11:
                return m.a(this.function);
            case 12:
                return ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.b.a(this.function);
            case 13:
                return ru.evtatia.sdk.two_fa.f.a(this.function);
            case 14:
                return ru.evtatia.sdk.two_fa.g.a(this.function);
            case 15:
                return ru.evtatia.sdk.two_fa.g.b(this.function);
            case 16:
                return ru.evtatia.sdk.two_fa.h.a(this.function);
            case 17:
                return ru.evtatia.sdk.two_fa.h.b(this.function);
            case 18:
                return i.a(this.function);
            case 19:
                return i.b(this.function);
            case 20:
                return ru.evtatia.sdk.two_fa.phoneCall.presentation.c.a(this.function);
            case 21:
                return ru.evtatia.sdk.two_fa.phoneCall.presentation.c.b(this.function);
            case 22:
                return ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.c.a(this.function);
            // Reached for type 23 and for any out-of-range value, so an unexpected type still runs
            // this helper instead of failing.
            default:
                return ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.c.b(this.function);
        }
    }
}
