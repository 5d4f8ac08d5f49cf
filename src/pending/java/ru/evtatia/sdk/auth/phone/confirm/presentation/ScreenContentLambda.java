/*
 * Holds the arguments for one of two composable screens and renders that screen when Compose calls
 * with a Composer and an int. The first constructor stores phone confirmation inputs and the
 * second stores two-factor entry inputs, both into shared slots. invoke casts the slots back
 * according to variant.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.two_fa.TwoFaEntryContent;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmGateway;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointController;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallGateway;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SessionGateway;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

/**
 * Composable callback that renders either the phone confirmation screen or the two-factor
 * entry screen, selected by {@link #variant}.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Only the constructors set it, to 0 or 1; the default branch handles 1 and any other value.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as Function0 because both variants keep two no-argument callbacks here, so invoke
     * passes them without a cast.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * fifth, sixth and seventh mean different things per variant. In variant 0 they hold a
     * Function1 and two Function0 values; in variant 1 they hold the analytics logger, the
     * two-factor config and the error resolver.
     */
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changed;

    /**
     * Variant 0 puts the result callback in fifth and the last two no-argument callbacks in sixth
     * and seventh, in parameter order.
     */
    public ScreenContentLambda(PhoneConfirmState state, ReceiveChannel channel, ProcessType processType, Config.ProductType productType, Function0 firstCallback, Function0 secondCallback, Function1 resultCallback, Function0 thirdCallback, Function0 fourthCallback, int changed) {
        this.variant = 0;
        this.first = state;
        this.second = channel;
        this.third = processType;
        this.fourth = productType;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fifth = resultCallback;
        this.sixth = thirdCallback;
        this.seventh = fourthCallback;
        this.changed = changed;
    }

    /**
     * The logger comes last among these three parameters but is stored in fifth, with config in
     * sixth and the resolver in seventh. invoke passes them back in parameter order: sixth,
     * seventh, then fifth.
     */
    public ScreenContentLambda(EntryPointController entryPointController, SessionGateway sessionGateway, PhoneCallGateway phoneCallGateway, EmailConfirmGateway emailConfirmGateway, ru.evtatia.sdk.two_fa.Config config, ErrorMessageResolver errorMessageResolver, AnalyticsLogger analyticsLogger, Function0 firstCallback, Function0 secondCallback, int changed) {
        this.variant = 1;
        this.first = entryPointController;
        this.second = sessionGateway;
        this.third = phoneCallGateway;
        this.fourth = emailConfirmGateway;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fifth = analyticsLogger;
        this.sixth = config;
        this.seventh = errorMessageResolver;
        this.changed = changed;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, which is unboxed; changed goes through
     * untouched just before them.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return PhoneConfirmContent.content((PhoneConfirmState) this.first, (ReceiveChannel) this.second, (ProcessType) this.third, (Config.ProductType) this.fourth, this.firstCallback, this.secondCallback, (Function1) this.fifth, (Function0) this.sixth, (Function0) this.seventh, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // This cast uses the two-factor module's Config, not the imported
                // ru.evtatia.sdk.auth.Config, so the qualified name must stay.
                return TwoFaEntryContent.content((EntryPointController) this.first, (SessionGateway) this.second, (PhoneCallGateway) this.third, (EmailConfirmGateway) this.fourth, (ru.evtatia.sdk.two_fa.Config) this.sixth, (ErrorMessageResolver) this.seventh, (AnalyticsLogger) this.fifth, this.firstCallback, this.secondCallback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
