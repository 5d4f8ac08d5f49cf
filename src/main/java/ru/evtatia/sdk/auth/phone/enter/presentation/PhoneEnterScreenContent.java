/*
 * Carries the arguments of a Phone Enter composable so that a restart scope can call it again with
 * a composer and flags. Each of the two constructors fixes variant and decides what payload holds.
 * invoke reads variant, casts its first argument to Composer and its second to Integer, and calls
 * the matching recompose method in PhoneEnterScreen with the saved fields and the stored changed
 * value.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Recomposition callback of the Phone Enter screen composables; [variant] selects the composable.
 */
public final class PhoneEnterScreenContent implements Function2 {

    /**
     * Set only by the constructors: 1 by the text constructor and 0 by the register-result
     * constructor. invoke treats any non-zero value like 1.
     */
    public final int variant;
    public final ContentStateObservable viewModel;
    /** The register result callback for variant 0, a text value for variant 1. */
    public final Object payload;
    public final boolean loading;
    public final Config config;
    public final ProcessType processType;
    public final OauthResult.OauthLinkStatus linkStatus;
    public final Function1 onResult;
    public final Function0 onBack;
    public final Function1 onEvent;
    /**
     * The caller's changed flags from the original composition, handed back unchanged on every
     * rerun.
     */
    public final int changed;

    /**
     * Builds the variant for recomposePhoneEnterContent; payload holds the text, which matches
     * invoke's cast to String.
     */
    public PhoneEnterScreenContent(
            ContentStateObservable viewModel,
            String text,
            boolean loading,
            Config config,
            ProcessType processType,
            OauthResult.OauthLinkStatus linkStatus,
            Function1 onResult,
            Function0 onBack,
            Function1 onEvent,
            int changed
    ) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.payload = text;
        this.loading = loading;
        this.config = config;
        this.processType = processType;
        this.linkStatus = linkStatus;
        this.onResult = onResult;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Function0 onRegisterResult = (Function0) payload;
                    Composer composer = (Composer) o;
                    // Unboxing o1 throws NullPointerException if it is null.
                    int flags = (Integer) o1;
                    // Argument order follows recomposePhoneEnterScreen, which takes config before
                    // loading and onBack before onResult, unlike the content call below.
                    return PhoneEnterScreen.recomposePhoneEnterScreen(viewModel, config, processType, linkStatus,
                            loading, onBack, onResult, onRegisterResult, onEvent, changed, composer, flags);
                }
            default:
                {
                    String text = (String) payload;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    return PhoneEnterScreen.recomposePhoneEnterContent(viewModel, text, loading, config,
                            processType, linkStatus, onResult, onBack, onEvent, changed, composer, flags);
                }
        }
    }

    /**
     * Builds the variant for recomposePhoneEnterScreen; payload holds onRegisterResult, which
     * invoke casts back to Function0.
     */
    public PhoneEnterScreenContent(
            ContentStateObservable viewModel,
            Config config,
            ProcessType processType,
            OauthResult.OauthLinkStatus linkStatus,
            boolean loading,
            Function0 onBack,
            Function1 onResult,
            Function0 onRegisterResult,
            Function1 onEvent,
            int changed
    ) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.config = config;
        this.processType = processType;
        this.linkStatus = linkStatus;
        this.loading = loading;
        this.onBack = onBack;
        this.onResult = onResult;
        this.payload = onRegisterResult;
        this.onEvent = onEvent;
        this.changed = changed;
    }
}
