/*
 * Restart callback that reruns one of eleven screen-level composables with the arguments captured
 * when it was built. Those arguments sit in seven untyped Object fields plus the caller's changed
 * flags. At invoke time, classId decides what type each field holds and which recompose function
 * receives them. Five constructors fill the fields: two fix classId at 8 or 10, and the others
 * take it as their last argument. invoke receives the composer and the scope's int, casts each
 * field back, and returns whatever the chosen recompose function returns.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.di.account.AccountApiComponent;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportContent;
import ru.evtatia.sdk.auth.passport.presentation.PassportScreenKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.InfoScreenParts;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoUiState;
import ru.evtatia.sdk.auth.router.AuthRoute$LoginEnter;
import ru.evtatia.sdk.auth.router.AuthRoute$Nickname;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordCreate;
import ru.evtatia.sdk.auth.router.AuthRoute$PhoneConfirm;
import ru.evtatia.sdk.auth.router.AuthScreenRoute;
import ru.evtatia.sdk.auth.router.BackStackRoute;
import ru.evtatia.sdk.auth.router.account.AccountRouteContent;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsReporter;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmEvents;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmContentKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmScope;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

// Recompose callback shared by several screens; classId selects the target and how the captured values are read.
public final class SuccessScreenRouteContent implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 9 each have a case, and any other value, including
     * the 10 set by the SMS constructor, falls through to the default branch.
     */
    public final int classId;
    /**
     * The seven generic slots hold different types for each classId. For example, owner is a
     * SuccessScreenBase for 0, a RuntimeViewModel for 1, 2, 4 and 5, and the imported two_fa
     * Config for 8 and the default branch.
     */
    public final Object owner;
    public final Object route;
    public final Object action;
    public final Object data;
    public final Object extra;
    public final Object handler;
    public final Object listener;
    /**
     * The caller's original changed flags, passed unchanged to every target as its flags argument.
     */
    public final int changed;

    /**
     * Builds the classId 8 layout for recomposeEmailConfirmScreen. Each argument goes to the field
     * of the same name, so handler holds the analytics reporter and listener holds the Function1.
     */
    public SuccessScreenRouteContent(Config owner, EmailConfirmEvents route, ErrorMessageResolver extra, EmailConfirmAnalyticsReporter handler,
            Function1 listener, Function0 action, Function0 data, int changed) {
        classId = 8;
        this.owner = owner;
        this.route = route;
        this.extra = extra;
        this.handler = handler;
        this.listener = listener;
        this.action = action;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every case uses plain Java casts. A field holding an object of the wrong type for the
        // case throws ClassCastException, while a null field passes through as null; o2 is
        // unboxed, so a null there throws NullPointerException.
        switch (classId) {
            case 0:
                {
                    // Layout 0 holds a SuccessScreenBase state, a ReceiveChannel in route and five
                    // Function0 callbacks, passed in field order: action, data, extra, handler,
                    // listener.
                    SuccessScreenBase owner = (SuccessScreenBase) this.owner;
                    ReceiveChannel route = (ReceiveChannel) this.route;
                    Function0 action = (Function0) this.action;
                    Function0 data = (Function0) this.data;
                    Function0 extra = (Function0) this.extra;
                    Function0 handler = (Function0) this.handler;
                    Function0 listener = (Function0) this.listener;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return FinishingSuccessComponents.recomposeAuthFinishingSuccessScreen(owner, route, action, data, extra, handler,
                            listener, changed, composer, intValue);
                }
            case 1:
                {
                    // Layout 1 passes data before extra and action last, which follows
                    // recomposeLoginEnterController's parameter order rather than field order.
                    // Here extra is the auth Config, not the two_fa one.
                    RuntimeViewModel owner = (RuntimeViewModel) this.owner;
                    AuthRoute$LoginEnter route = (AuthRoute$LoginEnter) this.route;
                    ResultData data = (ResultData) this.data;
                    ru.evtatia.sdk.auth.Config extra = (ru.evtatia.sdk.auth.Config) this.extra;
                    ErrorMessageProvider handler = (ErrorMessageProvider) this.handler;
                    AuthRouter listener = (AuthRouter) this.listener;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LoginEnterControllerKt.recomposeLoginEnterController(owner, route, data, extra, handler, listener, action,
                            changed, composer, intValue);
                }
            case 2:
                {
                    // Layout 2 is the only one with a String, held in data, and a Function2 in
                    // listener. Here action holds the error provider and handler holds the router.
                    RuntimeViewModel owner = (RuntimeViewModel) this.owner;
                    AuthRoute$Nickname route = (AuthRoute$Nickname) this.route;
                    ErrorMessageProvider action = (ErrorMessageProvider) this.action;
                    String data = (String) this.data;
                    ResultData extra = (ResultData) this.extra;
                    AuthRouter handler = (AuthRouter) this.handler;
                    Function2 listener = (Function2) this.listener;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return NicknameControllerKt.recomposeNicknameController(owner, route, action, data, extra, handler, listener,
                            changed, composer, intValue);
                }
            case 3:
                {
                    // Layout 3 takes a PassportContent, a raw List, four Function0 callbacks and a
                    // Function2, all passed in field order.
                    PassportContent owner = (PassportContent) this.owner;
                    List route = (List) this.route;
                    Function0 action = (Function0) this.action;
                    Function0 data = (Function0) this.data;
                    Function0 extra = (Function0) this.extra;
                    Function0 handler = (Function0) this.handler;
                    Function2 listener = (Function2) this.listener;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return PassportScreenKt.recomposePassportScreen(owner, route, action, data, extra, handler, listener, changed,
                            composer, intValue);
                }
            case 4:
                {
                    // Layout 4 keeps ResultData in action and RemoteConfig in data, whereas
                    // layouts 1 and 5 keep ResultData in data; arguments are passed in field
                    // order.
                    RuntimeViewModel owner = (RuntimeViewModel) this.owner;
                    AuthRoute$PasswordCreate route = (AuthRoute$PasswordCreate) this.route;
                    ResultData action = (ResultData) this.action;
                    RemoteConfig data = (RemoteConfig) this.data;
                    ru.evtatia.sdk.auth.Config.ProductType extra = (ru.evtatia.sdk.auth.Config.ProductType) this.extra;
                    ErrorMessageProvider handler = (ErrorMessageProvider) this.handler;
                    AuthRouter listener = (AuthRouter) this.listener;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return PasswordCreateControllerKt.recomposePasswordCreateController(owner, route, action, data, extra, handler,
                            listener, changed, composer, intValue);
                }
            case 5:
                {
                    // Layout 5 matches layout 1 except that extra is a Config.ProductType; both
                    // read action as the trailing Function0.
                    RuntimeViewModel owner = (RuntimeViewModel) this.owner;
                    AuthRoute$PhoneConfirm route = (AuthRoute$PhoneConfirm) this.route;
                    ResultData data = (ResultData) this.data;
                    ru.evtatia.sdk.auth.Config.ProductType extra = (ru.evtatia.sdk.auth.Config.ProductType) this.extra;
                    ErrorMessageProvider handler = (ErrorMessageProvider) this.handler;
                    AuthRouter listener = (AuthRouter) this.listener;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return PhoneConfirmController.recomposePhoneConfirmController(owner, route, data, extra, handler, listener, action,
                            changed, composer, intValue);
                }
            case 6:
                {
                    // Layout 6 keeps a QrAuthConfig in listener and passes it third, right after
                    // the channel and ahead of the four callbacks.
                    QrAuthInfoUiState owner = (QrAuthInfoUiState) this.owner;
                    ReceiveChannel route = (ReceiveChannel) this.route;
                    QrAuthConfig listener = (QrAuthConfig) this.listener;
                    Function0 action = (Function0) this.action;
                    Function0 data = (Function0) this.data;
                    Function0 extra = (Function0) this.extra;
                    Function0 handler = (Function0) this.handler;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return InfoScreenParts.recomposeQrAuthInfoScreen(owner, route, listener, action, data, extra, handler, changed,
                            composer, intValue);
                }
            case 7:
                {
                    // Layout 7 has no callbacks: the auth Config sits in route and a UserAccount
                    // in action, all passed in field order.
                    AccountApiComponent owner = (AccountApiComponent) this.owner;
                    ru.evtatia.sdk.auth.Config route = (ru.evtatia.sdk.auth.Config) this.route;
                    UserAccount action = (UserAccount) this.action;
                    ResultData data = (ResultData) this.data;
                    RemoteConfig extra = (RemoteConfig) this.extra;
                    BackStackRoute handler = (BackStackRoute) this.handler;
                    ErrorMessageProvider listener = (ErrorMessageProvider) this.listener;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AccountRouteContent.recomposeAccountRouteContent(owner, route, action, data, extra, handler, listener,
                            changed, composer, intValue);
                }
            case 8:
                {
                    // Layout 8 passes extra and handler before listener, action and data,
                    // following recomposeEmailConfirmScreen's parameter order.
                    Config owner = (Config) this.owner;
                    EmailConfirmEvents route = (EmailConfirmEvents) this.route;
                    ErrorMessageResolver extra = (ErrorMessageResolver) this.extra;
                    EmailConfirmAnalyticsReporter handler = (EmailConfirmAnalyticsReporter) this.handler;
                    Function1 listener = (Function1) this.listener;
                    Function0 action = (Function0) this.action;
                    Function0 data = (Function0) this.data;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return EmailConfirmScreen.recomposeEmailConfirmScreen(owner, route, extra, handler, listener, action, data,
                            changed, composer, intValue);
                }
            case 9:
                {
                    // Layout 9 mirrors layout 6, with an EmailConfirmUiState owner and a Function1
                    // listener passed right after the channel.
                    EmailConfirmUiState owner = (EmailConfirmUiState) this.owner;
                    ReceiveChannel route = (ReceiveChannel) this.route;
                    Function1 listener = (Function1) this.listener;
                    Function0 action = (Function0) this.action;
                    Function0 data = (Function0) this.data;
                    Function0 extra = (Function0) this.extra;
                    Function0 handler = (Function0) this.handler;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return EmailConfirmContentKt.recomposeEmailConfirmContent(owner, route, listener, action, data, extra, handler,
                            changed, composer, intValue);
                }
            default:
                {
                    // Any classId outside 0 to 9 reads the SMS layout: two_fa Config,
                    // SmsConfirmScope, resolver and logger, then action, data and listener in that
                    // order.
                    Config owner = (Config) this.owner;
                    SmsConfirmScope route = (SmsConfirmScope) this.route;
                    ErrorMessageResolver extra = (ErrorMessageResolver) this.extra;
                    SmsConfirmAnalyticsLogger handler = (SmsConfirmAnalyticsLogger) this.handler;
                    Function0 action = (Function0) this.action;
                    Function0 data = (Function0) this.data;
                    Function1 listener = (Function1) this.listener;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return SmsConfirmScreenKt.recomposeSmsConfirmScreen(owner, route, extra, handler, action, data, listener,
                            changed, composer, intValue);
                }
        }
    }

    /**
     * Puts the third argument into listener and the four functions into action, data, extra and
     * handler. This matches the reads of layouts 0, 6 and 9, where route is a ReceiveChannel; i1
     * is the flags and i2 the selector.
     */
    public SuccessScreenRouteContent(Object o1, ReceiveChannel channel, Object o2, Function0 function, Function0 function1,
            Function0 function2, Function0 function3, int i1, int i2) {
        classId = i2;
        owner = o1;
        route = channel;
        listener = o2;
        action = function;
        data = function1;
        extra = function2;
        handler = function3;
        changed = i1;
    }

    /**
     * Fills the fields in the arrangement read by layouts 1 and 5. data takes the ResultData and
     * extra takes the untyped argument, which layout 1 casts to the auth Config and layout 5 to
     * Config.ProductType.
     */
    public SuccessScreenRouteContent(RuntimeViewModel model, AuthScreenRoute screenRoute, ResultData resultData, Object o1,
            ErrorMessageProvider provider, AuthRouter router, Function0 function, int i1, int i2) {
        classId = i2;
        owner = model;
        route = screenRoute;
        data = resultData;
        extra = o1;
        handler = provider;
        listener = router;
        action = function;
        changed = i1;
    }

    /**
     * Untyped constructor that puts each Object into the field at the same position: owner, route,
     * action, data, extra, handler, listener. It can therefore hold layouts such as 2, 3, 4 and 7,
     * with i1 as the flags and i2 as the selector.
     */
    public SuccessScreenRouteContent(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, int i1,
            int i2) {
        classId = i2;
        owner = o1;
        route = o2;
        action = o3;
        data = o4;
        extra = o5;
        handler = o6;
        listener = o7;
        changed = i1;
    }

    /**
     * Builds the SMS layout with classId 10, which invoke handles in its default branch. As with
     * the classId 8 constructor, each argument goes to the field of the same name.
     */
    public SuccessScreenRouteContent(Config owner, SmsConfirmScope route, ErrorMessageResolver extra, SmsConfirmAnalyticsLogger handler,
            Function0 action, Function0 data, Function1 listener, int changed) {
        classId = 10;
        this.owner = owner;
        this.route = route;
        this.extra = extra;
        this.handler = handler;
        this.action = action;
        this.data = data;
        this.listener = listener;
        this.changed = changed;
    }
}
