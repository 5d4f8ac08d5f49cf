/*
 * Captures the inputs of one of five composable entry points (email confirm, OAuth not-found,
 * passport profile, phone enter and phone call) and forwards them with a Composer and an int when
 * invoked. Seven untyped slots plus a callback are shared across variants. Each variant stores its
 * values in its own slot layout, and invoke casts them back using that same layout. Three typed
 * constructors fix variants 0, 3 and 2; the general constructor takes the variant from its last
 * argument.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundContent;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.router.AuthRoute$EmailConfirm;
import ru.evtatia.sdk.auth.router.AuthRoute$PassportProfile;
import ru.evtatia.sdk.auth.router.AuthRoute$PhoneEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallScope;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallActions;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

public final class ScreenContentSwitch implements Function2 {
    /**
     * Passed unchanged as the int just before the Composer in every branch.
     */
    public final int $mode;

    // Selects which screen the composer call is forwarded to.
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Function callback;

    /**
     * General constructor, where the mode comes before the variant. obj through obj5 map straight
     * to first through fifth, and the three functions go to callback, sixth and seventh, the
     * layout invoke reads for variant 1 and the default.
     */
    public ScreenContentSwitch(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function0 function0, Function0 function02, Function function03, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.callback = function0;
        this.sixth = function02;
        this.seventh = function03;
        this.$mode = i;
    }

    /**
     * Variant 0 stores values in parameter order, first through seventh, then callback.
     */
    public ScreenContentSwitch(RuntimeViewModel viewModel, AuthRoute$EmailConfirm route, ResultData result, RemoteConfig remoteConfig, ErrorMessageProvider errorMessage, Config.ProductType productType, AuthRouter authRouter, Function0 function0, int mode) {
        this.variant = 0;
        this.first = viewModel;
        this.second = route;
        this.third = result;
        this.fourth = remoteConfig;
        this.fifth = errorMessage;
        this.sixth = productType;
        this.seventh = authRouter;
        this.callback = function0;
        this.$mode = mode;
    }

    /**
     * Variant 3 puts config in fourth, linkStatus in sixth and result in third, so slot order
     * differs from parameter order. invoke reads them back from those same slots, for example
     * (Config) this.fourth.
     */
    public ScreenContentSwitch(RuntimeViewModel viewModel2, AuthRoute$PhoneEnter route2, Config config2, OauthResult.OauthLinkStatus linkStatus, ErrorMessageProvider errorMessageProvider, ResultData result2, AuthRouter authRouter2, Function0 function02, int i) {
        this.variant = 3;
        this.first = viewModel2;
        this.second = route2;
        this.fourth = config2;
        this.sixth = linkStatus;
        this.fifth = errorMessageProvider;
        this.third = result2;
        this.seventh = authRouter2;
        this.callback = function02;
        this.$mode = i;
    }

    /**
     * Variant 2 puts config in sixth and result in third, and stores a Function1 in callback,
     * which invoke casts back to Function1 rather than Function0.
     */
    public ScreenContentSwitch(RuntimeViewModel viewModel3, AuthRoute$PassportProfile route3, Config config3, RemoteConfig remoteConfig3, ResultData result3, ErrorMessageProvider errorMessage2, AuthRouter authRouter3, Function1 function1, int i) {
        this.variant = 2;
        this.first = viewModel3;
        this.second = route3;
        this.sixth = config3;
        this.fourth = remoteConfig3;
        this.third = result3;
        this.fifth = errorMessage2;
        this.seventh = authRouter3;
        this.callback = function1;
        this.$mode = i;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // A slot read with the wrong cast throws ClassCastException, so any change to a
        // constructor's slot assignments must be mirrored in the matching case. A null p2 fails on
        // unboxing.
        switch (this.variant) {
            case 0:
                return EmailConfirmController.recomposeController((RuntimeViewModel) this.first, (AuthRoute$EmailConfirm) this.second, (ResultData) this.third, (RemoteConfig) this.fourth, (ErrorMessageProvider) this.fifth, (Config.ProductType) this.sixth, (AuthRouter) this.seventh, (Function0) this.callback, this.$mode, (Composer) p, ((Integer) p2).intValue());
            case 1:
                // Reachable only through the general constructor with i2 equal to 1; the three
                // Function0 arguments come from callback, sixth and seventh.
                return OauthNotFoundScreenKt.recomposeScreen((OauthNotFoundContent) this.first, (ReceiveChannel) this.second, (ErrorOauthAccountNotConnected) this.third, (RemoteConfig) this.fourth, (ErrorMessageProvider) this.fifth, (Function0) this.callback, (Function0) this.sixth, (Function0) this.seventh, this.$mode, (Composer) p, ((Integer) p2).intValue());
            case 2:
                return PassportProfileControllerKt.recomposeController((RuntimeViewModel) this.first, (AuthRoute$PassportProfile) this.second, (Config) this.sixth, (RemoteConfig) this.fourth, (ResultData) this.third, (ErrorMessageProvider) this.fifth, (AuthRouter) this.seventh, (Function1) this.callback, this.$mode, (Composer) p, ((Integer) p2).intValue());
            case 3:
                return PhoneEnterControllerKt.recomposeController((RuntimeViewModel) this.first, (AuthRoute$PhoneEnter) this.second, (Config) this.fourth, (OauthResult.OauthLinkStatus) this.sixth, (ErrorMessageProvider) this.fifth, (ResultData) this.third, (AuthRouter) this.seventh, (Function0) this.callback, this.$mode, (Composer) p, ((Integer) p2).intValue());
            default:
                // Reached by the general constructor with any variant outside 0 to 3. This branch
                // uses the two_fa Config type rather than the auth Config and reads seventh as a
                // Function1.
                return PhoneCallActions.recomposeScreen((ru.evtatia.sdk.two_fa.Config) this.first, (PhoneCallScope) this.second, (ErrorMessageResolver) this.third, (SessionType) this.fourth, (PhoneCallAnalyticsLogger) this.fifth, (Function0) this.callback, (Function0) this.sixth, (Function1) this.seventh, this.$mode, (Composer) p, ((Integer) p2).intValue());
        }
    }
}
