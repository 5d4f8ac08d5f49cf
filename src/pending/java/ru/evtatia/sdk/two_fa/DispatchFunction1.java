/*
 * Gathers fifteen unrelated one-argument callbacks into a single Function1 class. The id fixed at
 * construction picks which static helper invoke forwards its argument to, after the argument is
 * cast to the type that helper expects. The targets cover setting pop-up-to inclusiveness,
 * navigation integer offsets and slide transitions, and mapping API response bodies for retry
 * after failure. Instances are stateless apart from the id, so one instance per id can be shared.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.core_api.ProcessApiResponseBody;
import ru.evtatia.sdk.two_fa.repository.AuthSessionListCall;
import ru.evtatia.sdk.two_fa.repository.CheckAuthSessionCall;
import ru.evtatia.sdk.two_fa.repository.GetAuthContextCall;
import ru.evtatia.sdk.two_fa.repository.StartAuthSessionLambda;

public final class DispatchFunction1 implements Function1 {
    public final int id;

    public DispatchFunction1(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen id fails at the cast with ClassCastException. The
        // integer cases need a boxed Integer and unbox it before the call.
        switch (this.id) {
            case 0:
                return TwoFaNavHostContent.setPopUpInclusive((PopUpToBuilder) obj);
            case 1:
                return PhoneCallRoute.setInclusive((PopUpToBuilder) obj);
            case 2:
                // Ids 2, 3, 6 and 7 take an Integer, while ids 4, 5, 8, 9 and 10 take an
                // AnimatedContentTransitionScope.
                return TwoFaNavHostKt.identityOffset(((Integer) obj).intValue());
            case 3:
                return TwoFaNavHostKt.negateOffset(((Integer) obj).intValue());
            case 4:
                return TwoFaNavHostKt.slideInFromLeft((AnimatedContentTransitionScope) obj);
            case 5:
                return TwoFaNavHostKt.slideOutLeft((AnimatedContentTransitionScope) obj);
            case 6:
                return TwoFaNavHostKt.identity(((Integer) obj).intValue());
            case 7:
                return TwoFaNavHostKt.negate(((Integer) obj).intValue());
            case 8:
                return TwoFaNavHostKt.noEnterTransition((AnimatedContentTransitionScope) obj);
            case 9:
                return TwoFaNavHostKt.slideOutRight((AnimatedContentTransitionScope) obj);
            case 10:
                return TwoFaNavHostKt.slideInFromRight((AnimatedContentTransitionScope) obj);
            case 11:
                // Ids 11 to 13 each send the response body to a different repository call's retry
                // mapping.
                return CheckAuthSessionCall.toRetryAfterFailure((ProcessApiResponseBody) obj);
            case 12:
                return GetAuthContextCall.toRetryAfterFailure((ProcessApiResponseBody) obj);
            case 13:
                return AuthSessionListCall.toRetryAfterFailure((ProcessApiResponseBody) obj);
            // Any id outside 0 to 13, including negative ones, lands here and maps the body
            // through StartAuthSessionLambda.
            default:
                return StartAuthSessionLambda.mapRetryAfterError((ProcessApiResponseBody) obj);
        }
    }
}
