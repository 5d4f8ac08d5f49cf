/*
 * Adapts many unrelated two-argument functions to the single Function2 interface. The constructor
 * fixes a kind number, and invoke() casts both untyped arguments to the types that kind expects
 * and returns whatever the chosen static helper returns. One branch does its own work, folding a
 * file into a running pair of remaining bytes and collected files. Arguments of the wrong type
 * fail with ClassCastException at the cast.
 */
package androidx.camera.camera2.compat.workaround;

import androidx.camera.core.impl.Quirks;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

import okhttp3.Headers;

import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationAuthorizationAcquireResponse;
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse;
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse;
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse;
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetResponse;
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse;
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetResponse;
import ru.evtatia.sdk.auth.api.registrationV2.d;
import ru.evtatia.sdk.auth.api.registrationV2.f;
import ru.evtatia.sdk.auth.api.registrationV2.h;
import ru.evtatia.sdk.auth.api.registrationV2.j;
import ru.evtatia.sdk.auth.api.registrationV2.l;
import ru.evtatia.sdk.auth.api.registrationV2.n;
import ru.evtatia.sdk.kassa.payments.contract.j0;
import ru.evtatia.sdk.kassa.payments.di.e;
import ru.evtatia.sdk.kassa.payments.model.N;
import ru.evtatia.sdk.kassa.payments.model.P;
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse;
import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse;
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiResponse;
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse;
import ru.evtatia.sdk.two_fa.repository.c;
import ru.evtatia.sdk.two_fa.repository.g;
import ru.evtatia.sdk.two_fa.repository.i;

public final class b implements Function2 {
    // Selects which function invoke() applies.
    public final int kind;

    /**
     * The kind is the only state and never changes, so one instance always applies the same
     * function.
     */
    public b(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return EncoderProfilesProviderFallback.a((String) obj, (Quirks) obj2);
            case 1:
                Pair current = (Pair) obj;
                File file = (File) obj2;
                // Subtracts the file's length from the running byte count: for a pair (1000, [x])
                // and a 300-byte file the count becomes 700. Nothing holds the count at zero, so a
                // file bigger than the count makes it negative.
                long availableBytes = ((Number) current.component1()).longValue() - file.length();
                List files = (List) current.component2();
                // Returns a new pair instead of changing the old one. CollectionsKt.plus builds a
                // new list with the file appended, giving (700, [x, file]) in the example, and the
                // long is boxed into the pair.
                return TuplesKt.to(availableBytes, CollectionsKt.plus((Collection) files, file));
            case 2:
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            case 3:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 4:
                return CoroutineContextKt.c((Boolean) obj, (CoroutineContext.Element) obj2);
            case 5:
                return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 6:
                return ConcurrentWeakMap.a(obj, obj2);
            case 7:
                return ConcurrentWeakMap.b(obj, obj2);
            case 8:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            // Kinds 9 through 15 each pass a registration response, together with its HTTP
            // headers, to a helper for that response type.
            case 9:
                return ru.evtatia.sdk.auth.api.registrationV2.b.a((RegistrationAuthorizationAcquireResponse) obj, (Headers) obj2);
            case 10:
                return d.a((RegistrationEmailConfirmResponse) obj, (Headers) obj2);
            case 11:
                return f.a((RegistrationPhoneConfirmResponse) obj, (Headers) obj2);
            case 12:
                return h.a((RegistrationInitResponse) obj, (Headers) obj2);
            case 13:
                return j.a((RegistrationEmailSetResponse) obj, (Headers) obj2);
            case 14:
                return l.a((RegistrationPasswordSetResponse) obj, (Headers) obj2);
            case 15:
                return n.a((RegistrationPhoneSetResponse) obj, (Headers) obj2);
            case 16:
                return j0.a((P) obj, (N) obj2);
            case 17:
                return e.a((P) obj, (N) obj2);
            case 18:
                // Both arguments are unboxed, so a null Integer here throws NullPointerException
                // before the helper runs.
                return ru.evtatia.sdk.kassa.payments.paymentOptionInfo.a.a(((Integer) obj).intValue(), ((Integer) obj2).intValue());
            // Kinds 19 through 21, and the default, each pair an auth-session response with its
            // HTTP headers.
            case 19:
                return c.a((CheckAuthSessionApiResponse) obj, (Headers) obj2);
            case 20:
                return ru.evtatia.sdk.two_fa.repository.e.a((GetAuthContextApiResponse) obj, (Headers) obj2);
            case 21:
                return g.a((ListAuthSessionApiResponse) obj, (Headers) obj2);
            // Any kind not listed above, including negative values, ends here and expects a
            // StartAuthSessionApiResponse.
            default:
                return i.a((StartAuthSessionApiResponse) obj, (Headers) obj2);
        }
    }
}
