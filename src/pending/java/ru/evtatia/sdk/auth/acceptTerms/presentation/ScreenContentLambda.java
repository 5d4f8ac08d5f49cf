/*
 * Adapts a set of screen-drawing functions to the two-argument `Function2` interface, so a single
 * object type can stand in for seventeen different screens. A constructor stores an integer
 * variant, up to five argument slots (`first` to `fifth`) and a flag value. Later, `invoke`
 * receives a `Composer` and an int. It branches on the variant, casts each slot to the type that
 * branch needs, and passes the slots, the stored flags, the `Composer` and the int to one static
 * `restart…` function. The object never changes after construction. Each caller must fill the
 * slots in the order and with the types that its chosen variant reads back.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.FailureScreenContract;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingState;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterContract;
import ru.evtatia.sdk.auth.login.presentation.LoginScreen;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundController;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.ContentState;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.InfoScreenParts;
import ru.evtatia.sdk.auth.router.AuthRoute$AcceptTerms;
import ru.evtatia.sdk.auth.router.AuthRoute$OauthNotFound;
import ru.evtatia.sdk.auth.router.AuthRoute$SelectAccount;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmInfoDialogKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationModel;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationHandler;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;
import ru.evtatia.sdk.kassa.payments.model.UnbindParams;
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindController;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindComposables;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindScreenData;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindScreenState;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointController;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallState;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

// Shared recomposition lambda: the variant selects which composable is re-invoked with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in `invoke`. Values 0 to 16 each have their own case, and every other
     * value, including negatives, falls into the phone-call branch.
     */
    public final int variant;
    /**
     * Untyped argument slot; its meaning depends entirely on `variant`. For example, it holds a
     * `RuntimeViewModel` in variants 0, 2, 4, 8 and 10, but a `ColumnScope` in variant 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Fourth argument slot. In variant 2 it holds the `ErrorMessageProvider`, not the fourth
     * constructor parameter, because the six-argument constructor stores the two values crosswise.
     */
    public final Object fourth;
    /**
     * Fifth argument slot. In variant 2 it holds the extra text string, matching where case 2
     * reads it back.
     */
    public final Object fifth;
    /**
     * Flag value fixed at construction. It is passed unchanged as the sixth argument of every
     * `restart…` call, just before the `Composer`, separately from the int that `invoke` receives.
     */
    public final int changedFlags;

    /**
     * Typed shortcut that always builds a variant-2 object for the aux-token screen. It avoids
     * casts at the call site, but it places the arguments into slots in a different order from the
     * parameter list.
     */
    public ScreenContentLambda(RuntimeViewModel viewModel, String text, List items, String extraText,
                               ErrorMessageProvider errorMessageProvider, int changedFlags) {
        // Fixed to 2 so `invoke` takes the `restartAuxTokenIssueScreen` branch.
        variant = 2;
        this.first = viewModel;
        this.second = text;
        this.third = items;
        // `extraText` goes into `fifth` and `errorMessageProvider` into `fourth`, the reverse of
        // their parameter order. For example, `new ScreenContentLambda(vm, "a", list, "b",
        // provider, 5)` yields `fourth == provider` and `fifth == "b"`. Case 2 reads the slots the
        // same way, so the call becomes `restartAuxTokenIssueScreen(vm, "a", list, "b", provider,
        // 5, composer, n)`; swapping either side alone would break the casts.
        fifth = extraText;
        fourth = errorMessageProvider;
        this.changedFlags = changedFlags;
    }

    /**
     * `o1` must be a `Composer` and `o2` a non-null `Integer`. A wrong type throws
     * `ClassCastException`, and a null `o2` fails on unboxing. The return value is whatever the
     * selected `restart…` function returns.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each branch casts every slot it uses. An object built with a variant whose slots hold
        // other types therefore fails here with `ClassCastException`, not at construction.
        switch (variant) {
            // Accept-terms controller branch: view model, `AcceptTerms` route, `Config`, error
            // provider and router, in slot order.
            case 0:
                {
                    RuntimeViewModel viewModel = (RuntimeViewModel) this.first;
                    AuthRoute$AcceptTerms route = (AuthRoute$AcceptTerms) this.second;
                    Config config = (Config) this.third;
                    ErrorMessageProvider errorMessageProvider = (ErrorMessageProvider) fourth;
                    AuthRouter router = (AuthRouter) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AcceptTermsController.restartAcceptTermsScreen(viewModel, route, config,
                            errorMessageProvider, router, changedFlags, composer, intValue);
                }
            // Accept-terms content branch. The UI state and effect channel come first, followed by
            // two no-argument callbacks in slots four and five.
            case 1:
                {
                    AcceptTermsUiState state = (AcceptTermsUiState) this.first;
                    ReceiveChannel effects = (ReceiveChannel) this.second;
                    Config config = (Config) this.third;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AcceptTermsScreenKt.restartAcceptTermsContent(state, effects, config, firstAction,
                            secondAction, changedFlags, composer, intValue);
                }
            // Aux-token branch, the only variant the six-argument constructor can produce.
            case 2:
                {
                    RuntimeViewModel viewModel = (RuntimeViewModel) this.first;
                    String text = (String) this.second;
                    List items = (List) this.third;
                    // Reads `fifth` before `fourth` so that the text and provider end up in the
                    // same order as the constructor's parameters, undoing the crosswise storage.
                    String extraText = (String) fifth;
                    ErrorMessageProvider errorMessageProvider = (ErrorMessageProvider) fourth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AuxTokenIssueControllerKt.restartAuxTokenIssueScreen(viewModel, text, items, extraText,
                            errorMessageProvider, changedFlags, composer, intValue);
                }
            // Support bottom-sheet branch. It takes a text, a Material 3 `SheetState`, and three
            // no-argument callbacks in slots three to five.
            case 3:
                {
                    String text = (String) this.first;
                    SheetState sheetState = (SheetState) this.second;
                    Function0 firstAction = (Function0) this.third;
                    Function0 secondAction = (Function0) fourth;
                    Function0 thirdAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return SupportBottomSheetKt.restartSupportBottomSheet(text, sheetState, firstAction, secondAction,
                            thirdAction, changedFlags, composer, intValue);
                }
            // Finishing-failure controller branch. Its three middle slots are all strings, so
            // casts alone cannot catch them being supplied in the wrong order.
            case 4:
                {
                    RuntimeViewModel viewModel = (RuntimeViewModel) this.first;
                    String firstText = (String) this.second;
                    String secondText = (String) this.third;
                    String thirdText = (String) fourth;
                    AuthRouter router = (AuthRouter) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AuthFinishingFailureController.restartFailureController(viewModel, firstText, secondText,
                            thirdText, router, changedFlags, composer, intValue);
                }
            // Failure screen branch: state, effect channel, then three no-argument callbacks, the
            // same slot layout as the loading branch below.
            case 5:
                {
                    FailureScreenContract state = (FailureScreenContract) this.first;
                    ReceiveChannel effects = (ReceiveChannel) this.second;
                    Function0 firstAction = (Function0) this.third;
                    Function0 secondAction = (Function0) fourth;
                    Function0 thirdAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AuthFinishingFailureScreenKt.restartFailureScreen(state, effects, firstAction, secondAction,
                            thirdAction, changedFlags, composer, intValue);
                }
            // Loading screen branch; the slot types match case 5 except for the state type in
            // `first`.
            case 6:
                {
                    AuthLoadingState state = (AuthLoadingState) this.first;
                    ReceiveChannel effects = (ReceiveChannel) this.second;
                    Function0 firstAction = (Function0) this.third;
                    Function0 secondAction = (Function0) fourth;
                    Function0 thirdAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AuthLoadingScreenKt.restartLoadingScreen(state, effects, firstAction, secondAction,
                            thirdAction, changedFlags, composer, intValue);
                }
            // Login screen branch. Unlike the other state-plus-channel branches, slot four holds a
            // one-argument callback (`Function1`) between two no-argument ones.
            case 7:
                {
                    LoginEnterContract state = (LoginEnterContract) this.first;
                    ReceiveChannel effects = (ReceiveChannel) this.second;
                    Function0 firstAction = (Function0) this.third;
                    // A `Function1` here rather than a `Function0`; supplying a no-argument
                    // callback in this slot fails the cast.
                    Function1 inputAction = (Function1) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LoginScreen.restartLoginScreen(state, effects, firstAction, inputAction, secondAction,
                            changedFlags, composer, intValue);
                }
            // OAuth-not-found branch. It has the same slot layout as case 0, but slot three holds
            // a `RemoteConfig`, not a `Config`.
            case 8:
                {
                    RuntimeViewModel viewModel = (RuntimeViewModel) this.first;
                    AuthRoute$OauthNotFound route = (AuthRoute$OauthNotFound) this.second;
                    RemoteConfig remoteConfig = (RemoteConfig) this.third;
                    ErrorMessageProvider errorMessageProvider = (ErrorMessageProvider) fourth;
                    AuthRouter router = (AuthRouter) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return OauthNotFoundController.restartOauthNotFoundScreen(viewModel, route, remoteConfig,
                            errorMessageProvider, router, changedFlags, composer, intValue);
                }
            // QR info content branch. The first slot holds the `ColumnScope` receiver, which is
            // passed as the first argument of `restartInfoContent`.
            case 9:
                {
                    ColumnScope columnScope = (ColumnScope) this.first;
                    ContentState state = (ContentState) this.second;
                    QrAuthConfig qrAuthConfig = (QrAuthConfig) this.third;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return InfoScreenParts.restartInfoContent(columnScope, state, qrAuthConfig, firstAction,
                            secondAction, changedFlags, composer, intValue);
                }
            // Select-account branch; its slot layout mirrors case 0 except for the route type.
            case 10:
                {
                    RuntimeViewModel viewModel = (RuntimeViewModel) this.first;
                    AuthRoute$SelectAccount route = (AuthRoute$SelectAccount) this.second;
                    Config config = (Config) this.third;
                    ErrorMessageProvider errorMessageProvider = (ErrorMessageProvider) fourth;
                    AuthRouter router = (AuthRouter) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return SelectAccountController.restartSelectAccountScreen(viewModel, route, config,
                            errorMessageProvider, router, changedFlags, composer, intValue);
                }
            // Info dialog branch. It takes a Material `ModalBottomSheetState`, a `Modifier`, a
            // dismiss callback, a three-argument content lambda and a two-argument header lambda.
            case 11:
                {
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function0 dismissAction = (Function0) this.third;
                    Function3 content = (Function3) fourth;
                    Function2 header = (Function2) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return YmInfoDialogKt.restartInfoDialog(sheetState, modifier, dismissAction, content, header,
                            changedFlags, composer, intValue);
                }
            // SBP confirmation branch. A two-argument top-bar lambda comes first, then an action,
            // a text, an `ErrorFormatter` and the confirmation model.
            case 12:
                {
                    Function2 topBar = (Function2) this.first;
                    Function0 action = (Function0) this.second;
                    String text = (String) this.third;
                    ErrorFormatter errorFormatter = (ErrorFormatter) fourth;
                    SbpConfirmationModel model = (SbpConfirmationModel) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return SbpConfirmationHandler.restartSbpConfirmation(topBar, action, text, errorFormatter, model,
                            changedFlags, composer, intValue);
                }
            // Unbind-card controller branch. It takes the card, unbind parameters, a
            // `ViewModelProvider.Factory`, a result callback and a close callback.
            case 13:
                {
                    LinkedCard linkedCard = (LinkedCard) this.first;
                    UnbindParams params = (UnbindParams) this.second;
                    ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) this.third;
                    Function1 resultAction = (Function1) fourth;
                    Function0 closeAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return UnbindController.restartUnbindCard(linkedCard, params, viewModelFactory, resultAction,
                            closeAction, changedFlags, composer, intValue);
                }
            // Unbind content branch. The close and result callbacks come first here, the reverse
            // of their positions in case 13.
            case 14:
                {
                    Function0 closeAction = (Function0) this.first;
                    Function1 resultAction = (Function1) this.second;
                    UnbindScreenData data = (UnbindScreenData) this.third;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) fourth;
                    NoticeService noticeService = (NoticeService) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return UnbindComposables.restartUnbindContent(closeAction, resultAction, data, snackbarHostState,
                            noticeService, changedFlags, composer, intValue);
                }
            // Unbind screen branch. Same callbacks as case 14 but led by the screen state, with
            // the screen data slot dropped.
            case 15:
                {
                    UnbindScreenState state = (UnbindScreenState) this.first;
                    Function0 closeAction = (Function0) this.second;
                    Function1 resultAction = (Function1) this.third;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) fourth;
                    NoticeService noticeService = (NoticeService) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return UnbindComposables.restartUnbindScreen(state, closeAction, resultAction, snackbarHostState,
                            noticeService, changedFlags, composer, intValue);
                }
            // Two-factor entry-point branch: config, dependencies, error resolver, result callback
            // and close callback.
            case 16:
                {
                    // Fully qualified because this branch needs the two-factor `Config`, which
                    // shares its simple name with the imported auth `Config`.
                    ru.evtatia.sdk.two_fa.Config config = (ru.evtatia.sdk.two_fa.Config) this.first;
                    EntryPointDependencies dependencies = (EntryPointDependencies) this.second;
                    ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver) this.third;
                    Function1 resultAction = (Function1) fourth;
                    Function0 closeAction = (Function0) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return EntryPointController.restartEntryPoint(config, dependencies, errorMessageResolver,
                            resultAction, closeAction, changedFlags, composer, intValue);
                }
            // Catch-all that draws the phone-call screen. Any variant outside 0 to 16 lands here,
            // so an unexpected value yields casts to phone-call types rather than an immediate
            // error.
            default:
                {
                    PhoneCallState state = (PhoneCallState) this.first;
                    ReceiveChannel effects = (ReceiveChannel) this.second;
                    Function0 firstAction = (Function0) this.third;
                    Function0 secondAction = (Function0) fourth;
                    Function1 resultAction = (Function1) fifth;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return PhoneCallScreenKt.restartPhoneCallScreen(state, effects, firstAction, secondAction,
                            resultAction, changedFlags, composer, intValue);
                }
        }
    }

    /**
     * General constructor used for every variant. The caller must place values into `first` to
     * `fifth` in exactly the order the matching branch of `invoke` casts them, and pass the
     * variant last.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth,
                               int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }
}
