/*
 * Bundles three captured objects, an int and a kind selector into one Function2 whose invoke takes
 * a Composer and an Integer and calls one of 25 branches chosen by the kind. The constructors
 * store the captures as plain Objects, and invoke casts them back to the types the selected branch
 * expects. The kind and the capture types must therefore agree when the object is built, or invoke
 * throws ClassCastException. Each branch passes the captures first, then the stored int, then the
 * Composer and the unboxed Integer. All fields are final, so one instance always forwards the same
 * captures.
 */
package androidx.lifecycle.compose;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.finishing.failure.presentation.j;
import ru.evtatia.sdk.auth.finishing.success.presentation.n;
import ru.evtatia.sdk.auth.finishing.success.presentation.o;
import ru.evtatia.sdk.auth.finishing.success.presentation.r;
import ru.evtatia.sdk.auth.loading.presentation.k;
import ru.evtatia.sdk.auth.loading.presentation.l;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.q;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.m;

/**
 * Implements the raw Function2, so invoke receives plain Objects, and the casts inside each branch
 * supply the real types.
 */
public final class g implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 23 have their own case, and any other value,
     * including negatives, runs the default branch.
     */
    public final int a;
    /**
     * First capture, passed as the first argument in every branch.
     */
    public final Object b;
    /**
     * Second capture. Most branches pass it second, but case 18 and the default branch pass it
     * third, after c_3.
     */
    public final Object e_2;
    /**
     * Third capture. Case 18 and the default branch pass it ahead of e_2.
     */
    public final Object c_3;
    /**
     * Int forwarded unchanged just before the Composer in every branch and read nowhere else.
     */
    public final int d_3;

    /**
     * Parameter order differs from field order: the leading int goes to d_3 and the second int to
     * a. For example, new g(5, 2, entry, holder, content) selects case 2 and forwards 5.
     */
    public g(int changed, int kind, Object first, Object second, Object third) {
        a = kind;
        b = first;
        e_2 = second;
        c_3 = third;
        d_3 = changed;
    }

    /**
     * Both arguments are unchecked: o1 must be a Composer and o2 a non-null Integer, because the
     * cast and the unboxing throw on anything else. The result is whatever the selected callee
     * returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        // a selects the composable that is re-invoked with the captured arguments
        switch (a) {
            // Cases 0 and 1 differ only in the scope type of e_2 and the LifecycleEffectKt method
            // called.
            case 0:
                {
                    LifecycleOwner first = (LifecycleOwner) b;
                    LifecycleStartStopEffectScope second = (LifecycleStartStopEffectScope) this.e_2;
                    Function1 third = (Function1) this.c_3;
                    Composer composer = (Composer) o1;
                    // Unboxing throws NullPointerException if o2 is null, and the same holds in
                    // every branch.
                    int intValue = (Integer) o2;
                    return LifecycleEffectKt.m(first, second, third, d_3, composer, intValue);
                }
            case 1:
                {
                    LifecycleOwner first = (LifecycleOwner) b;
                    LifecycleResumePauseEffectScope second = (LifecycleResumePauseEffectScope) this.e_2;
                    Function1 third = (Function1) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LifecycleEffectKt.f(first, second, third, d_3, composer, intValue);
                }
            // Case 2 forwards a back stack entry, a SaveableStateHolder and a Function2 content to
            // NavBackStackEntryProviderKt.c.
            case 2:
                {
                    NavBackStackEntry first = (NavBackStackEntry) b;
                    SaveableStateHolder second = (SaveableStateHolder) this.e_2;
                    Function2 third = (Function2) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return NavBackStackEntryProviderKt.c(first, second, third, d_3, composer, intValue);
                }
            // Case 3 reads all three captures as Function0.
            case 3:
                {
                    Function0 first = (Function0) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.auxToken.presentation.h.a(first, second, third, d_3, composer, intValue);
                }
            case 4:
                {
                    j first = (j) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.finishing.failure.presentation.i.a(first, second, third, d_3, composer,
                            intValue);
                }
            // Cases 5 and 6 both call n.a. The static type of first (o here, r in case 6) picks
            // the overload, so changing this cast changes which method runs.
            case 5:
                {
                    o first = (o) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return n.a(first, second, third, d_3, composer, intValue);
                }
            case 6:
                {
                    r first = (r) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return n.a(first, second, third, d_3, composer, intValue);
                }
            case 7:
                {
                    l first = (l) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return k.a(first, second, third, d_3, composer, intValue);
                }
            case 8:
                {
                    OauthServiceProvider first = (OauthServiceProvider) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.passport.presentation.alertDialogs.e.a(first, second, third, d_3, composer,
                            intValue);
                }
            // Case 9 needs b to be a String. A null b passes the cast and is forwarded as null.
            case 9:
                {
                    String first = (String) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.passport.presentation.alertDialogs.f.a(first, second, third, d_3, composer,
                            intValue);
                }
            // Cases 10, 11, 12, 16 and 17 share the shape: a model object, a SheetState and a
            // Function0.
            case 10:
                {
                    ru.evtatia.sdk.auth.passport.presentation.bottomSheets.a first = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.a) b;
                    SheetState second = (SheetState) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.passport.presentation.bottomSheets.c.a(first, second, third, d_3, composer,
                            intValue);
                }
            case 11:
                {
                    ru.evtatia.sdk.auth.passport.presentation.bottomSheets.d first = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.d) b;
                    SheetState second = (SheetState) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.passport.presentation.bottomSheets.f.a(first, second, third, d_3, composer,
                            intValue);
                }
            case 12:
                {
                    ru.evtatia.sdk.auth.passport.presentation.bottomSheets.j first = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.j) b;
                    SheetState second = (SheetState) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.passport.presentation.bottomSheets.l.a(first, second, third, d_3, composer,
                            intValue);
                }
            // Case 13 takes a MutableState and a Function1 rather than the Function0 pair most
            // cases use.
            case 13:
                {
                    ru.evtatia.sdk.auth.password.create.presentation.l first = (ru.evtatia.sdk.auth.password.create.presentation.l) b;
                    MutableState second = (MutableState) this.e_2;
                    Function1 third = (Function1) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.password.create.presentation.k.a(first, second, third, d_3, composer, intValue);
                }
            // Cases 14, 15 and 23 each carry a ReceiveChannel: in b for case 14, and in e_2 for
            // cases 15 and 23.
            case 14:
                {
                    ReceiveChannel first = (ReceiveChannel) b;
                    QrAuthConfig second = (QrAuthConfig) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.qrAuth.success.presentation.h.a(first, second, third, d_3, composer, intValue);
                }
            case 15:
                {
                    ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.i first = (ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.i) b;
                    ReceiveChannel second = (ReceiveChannel) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.h.a(first, second, third, d_3, composer,
                            intValue);
                }
            case 16:
                {
                    ru.evtatia.sdk.auth.waitConfirm.presentation.a first = (ru.evtatia.sdk.auth.waitConfirm.presentation.a) b;
                    SheetState second = (SheetState) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.waitConfirm.presentation.d.a(first, second, third, d_3, composer, intValue);
                }
            case 17:
                {
                    ru.evtatia.sdk.auth.waitConfirm.presentation.g first = (ru.evtatia.sdk.auth.waitConfirm.presentation.g) b;
                    SheetState second = (SheetState) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.auth.waitConfirm.presentation.f.a(first, second, third, d_3, composer, intValue);
                }
            // Case 18 passes c_3 before e_2 to match the parameter order of this j.a overload.
            // Objects built with the second constructor hold their Function1 argument in c_3.
            case 18:
                {
                    ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.l first = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.l) b;
                    Function1 third = (Function1) this.c_3;
                    Function1 second = (Function1) this.e_2;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.j.a(first, third, second, d_3, composer,
                            intValue);
                }
            // Case 19 also calls j.a, but the types q, b and RuntimeViewModel select a different
            // overload from case 18.
            case 19:
                {
                    q first = (q) b;
                    ru.evtatia.sdk.kassa.payments.errorFormatter.b second = (ru.evtatia.sdk.kassa.payments.errorFormatter.b) this.e_2;
                    RuntimeViewModel third = (RuntimeViewModel) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.j.a(first, second, third, d_3, composer,
                            intValue);
                }
            // Case 20 forwards a Function0, a SnackbarHostState and a NoticeService.
            case 20:
                {
                    Function0 first = (Function0) b;
                    SnackbarHostState second = (SnackbarHostState) this.e_2;
                    NoticeService third = (NoticeService) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.kassa.payments.unbind.ui.d.a(first, second, third, d_3, composer, intValue);
                }
            case 21:
                {
                    ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.j first = (ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.j) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.g.a(first, second, third, d_3, composer,
                            intValue);
                }
            case 22:
                {
                    ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.q first = (ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.q) b;
                    Function0 second = (Function0) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return m.a(first, second, third, d_3, composer, intValue);
                }
            case 23:
                {
                    ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.j first = (ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.j) b;
                    ReceiveChannel second = (ReceiveChannel) this.e_2;
                    Function0 third = (Function0) this.c_3;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.g.a(first, second, third, d_3, composer, intValue);
                }
            // Handles 24 and every other unmatched kind, so a wrong kind ends up here and fails on
            // a cast rather than being rejected. Like case 18, it forwards c_3 (read as Function1)
            // before e_2 (read as Function0).
            default:
                {
                    ru.evtatia.sdk.two_fa.phoneCall.presentation.j first = (ru.evtatia.sdk.two_fa.phoneCall.presentation.j) b;
                    Function1 third = (Function1) this.c_3;
                    Function0 second = (Function0) this.e_2;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ru.evtatia.sdk.two_fa.phoneCall.presentation.i.a(first, third, second, d_3, composer, intValue);
                }
        }
    }

    /**
     * Takes the captures as first, Function1, other function, storing the Function1 in c_3 and the
     * other function in e_2. This matches case 18 and the default branch, which read c_3 as a
     * Function1 and pass it second.
     */
    public g(Object first, Function1 third, Function second, int changed, int kind) {
        a = kind;
        b = first;
        c_3 = third;
        e_2 = second;
        d_3 = changed;
    }
}
