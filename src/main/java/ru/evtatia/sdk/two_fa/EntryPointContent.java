/*
 * Composable body for the two-factor entry activity. It assembles the auth-context loader, the
 * SMS, phone-call and email-confirm interactors, the activity's config, its error message resolver
 * and the shared analytics logger, then hands them to TwoFaNavHost together with two finish
 * callbacks. invoke adapts the Function2 shape Compose uses for content lambdas to renderContent.
 * The callbacks are remembered per activity instance, while the interactors are rebuilt on each
 * execution that is not skipped.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmRepositoryEffects;
import ru.evtatia.sdk.two_fa.entryPoint.impl.AuthContextLoader;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl;
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

public final class EntryPointContent implements Function2 {
    public final TwoFaNetworkModule diComponent;
    public final EntryPointActivity activity;

    public EntryPointContent(EntryPointActivity activity, TwoFaNetworkModule diComponent) {
        this.diComponent = diComponent;
        this.activity = activity;
    }

    public final void renderContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2, the caller reports no changed inputs; if the
        // composer also allows skipping, the previous output is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while a trace is being recorded, and the matching end call
        // at the bottom is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1494534560, changed, -1, "ru.evtatia.sdk.two_fa.EntryPointActivity.onCreate.<anonymous>.<anonymous> (EntryPointActivity.kt:24)");
        }
        // createRepository is called once per consumer, and each result is null-checked through
        // getClass before it is wrapped.
        AuthSessionRepository repository = diComponent.createRepository();
        repository.getClass();
        AuthContextLoader authContextLoader = new AuthContextLoader(repository);
        AuthSessionRepository repository2 = diComponent.createRepository();
        repository2.getClass();
        SmsConfirmInteractor smsConfirmInteractor = new SmsConfirmInteractor(repository2);
        AuthSessionRepository repository3 = diComponent.createRepository();
        repository3.getClass();
        PhoneCallInteractorImpl phoneCallInteractor = new PhoneCallInteractorImpl(repository3);
        AuthSessionRepository repository4 = diComponent.createRepository();
        repository4.getClass();
        EmailConfirmRepositoryEffects emailConfirmEffects = new EmailConfirmRepositoryEffects(repository4);
        Config config = (Config) activity.config.getValue();
        ErrorMessageResolver errorMessageResolver = activity.errorMessageResolver;
        AnalyticsLogger analyticsLogger = EvtaTiaTwoFa.INSTANCE.getTwoFaAnalyticsLogger$security();
        // Replace groups with fixed keys give each remembered value its own slot, so the two
        // callbacks below don't overwrite each other across recompositions.
        composer.startReplaceGroup(-752924113);
        boolean changedInstance = composer.changedInstance(activity);
        EntryPointActivity activity = this.activity;
        Object remembered = composer.rememberedValue();
        // The callback is rebuilt on the first composition, when the slot still holds the empty
        // marker, or when the activity instance changes. Otherwise the stored one is reused, which
        // keeps the argument passed to TwoFaNavHost stable.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActivityCallback(activity, 1);
            composer.updateRememberedValue(remembered);
        }
        Function0 finishCallback = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-752919694);
        boolean changedInstance2 = composer.changedInstance(activity);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new FinishEntryPointFunction(activity);
            composer.updateRememberedValue(remembered2);
        }
        Function0 finishFunction = (Function0) remembered2;
        composer.endReplaceGroup();
        TwoFaNavHostKt.TwoFaNavHost(authContextLoader, smsConfirmInteractor, phoneCallInteractor, emailConfirmEffects, config, errorMessageResolver, analyticsLogger, finishCallback, finishFunction, composer, ComposeStyle.$stable << 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        renderContent((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Sets the activity's result to RESULT_OK (-1) before finishing, so whoever started this
     * activity receives a success result.
     */
    public static final Unit finishWithResult(EntryPointActivity activity) {
        activity.setResult(-1);
        activity.finish();
        return Unit.INSTANCE;
    }
}
