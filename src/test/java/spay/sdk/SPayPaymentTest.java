package spay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.spay.AuthFragment;
import app.spay.BnplPlanFragment;
import app.spay.CardToolSelector;
import app.spay.FraudReviewFragment;
import app.spay.FakeBankState;
import app.spay.LoadingFragment;
import app.spay.NoCardFragment;
import app.spay.SdkVersionDeprecatedFragment;
import app.spay.LoggerFragment;
import app.spay.SpayBaseSingletonA;
import app.spay.PaymentPlanViewModel;
import app.spay.PaymentSession;
import app.spay.SdkLogger;
import app.spay.PayUtils;
import app.spay.TdsState;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import ru.evtatia.sdk.kassa.payments.R;
import spay.gateway.SdkGatewayServer;
import spay.sdk.api.PaymentResult;
import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.api.SPayStage;
import spay.sdk.api.SPayMethod;
import spay.sdk.api.model.SPaymentRequest;
import spay.sdk.domain.model.FakeBankAuthData;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;
import spay.sdk.view.SpayDotsLoaderView;
import spay.sdk.view.otpTextView.SpayOtpTextView;

@RunWith(RobolectricTestRunner.class)
public class SPayPaymentTest {
    private static final String PHONE = "+79001234567";

    private final SdkGatewayServer gateway = new SdkGatewayServer();
    private final List<PaymentResult> results = new ArrayList<>();

    @Before
    public void startGateway() throws Exception {
        // The failure screens' sound: any source plays as silence.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        merchantEnablesParts(true);
        gateway.start();
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(
                new SdkGatewayServer.Card("card-1", "Классическая", "•• 1111", 200_000),
                new SdkGatewayServer.Card("card-2", "Золотая", "•• 2222", 900_000))));
    }

    @After
    public void stopGateway() {
        gateway.stop();
        merchantEnablesParts(false);
    }

    /** Initializes the SDK as the merchant does, with or without paying in parts. */
    private static void merchantEnablesParts(boolean enabled) {
        SPaySdkApp.getInstance().initialize(ApplicationProvider.getApplicationContext(),
                new SPaySdkInitConfig(false, SPayStage.SandBoxWithoutBankApp, "merchant", enabled, true,
                        false, false, null, result -> Unit.INSTANCE));
    }

    /** The sign-in token the SDK's encrypted store holds. */
    private static String storedToken() throws InterruptedException {
        PaymentSession session = (PaymentSession) SPaySdkApp.getInstance().getSdkComponent().secureStoreProvider.get();
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> session.token(continuation));
    }

    private RedirectActivity startPayment() {
        return startPayment(results);
    }

    /** Starts a payment through the payment client, its results going to [results], and opens the activity it asked for. */
    static RedirectActivity startPayment(List<PaymentResult> results) {
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "150000", "user-1",
                "order-7", PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RedirectActivity.class.getName(), started.getComponent().getClassName());
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, started).setup().get();
        waitFor(() -> activity.findViewById(R.id.spay_slotp_otv_code) != null);
        return activity;
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Paid: closes the success screen, which closes the payment. */
    private static void closeSuccess(RedirectActivity activity) {
        waitFor(() -> activity.findViewById(R.id.spay_slsp_сv_btn_close) != null);
        activity.findViewById(R.id.spay_slsp_сv_btn_close).performClick();
        waitFor(activity::isFinishing);
    }

    /** Types the code into the first-commit code screen, which checks a code typed in full. */
    private static void enter(RedirectActivity activity, String code) {
        ((SpayOtpTextView) activity.findViewById(R.id.spay_slotp_otv_code)).getFocusedView().setText(code);
    }

    static String text(RedirectActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void paymentSignsInByCodeAfterAWrongOne() {
        RedirectActivity activity = startPayment();
        String code = gateway.lastCodeFor(PHONE);
        assertTrue(text(activity, R.id.spay_slotp_actv_title).endsWith("4567"));
        // The code field takes focus, and the keyboard opens 100 ms later.
        waitFor(() -> ((SpayOtpTextView) activity.findViewById(R.id.spay_slotp_otv_code)).getFocusedView().isFocused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        enter(activity, wrong(code));
        waitFor(() -> !text(activity, R.id.spay_slotp_actv_error).isEmpty());
        assertTrue(text(activity, R.id.spay_slotp_actv_error).startsWith("Неверный код"));
        assertFalse(activity.getInteractor().isSignedIn());

        enter(activity, code);
        waitFor(() -> activity.findViewById(R.id.spay_slo_tv_title) != null);
        assertEquals("Заказ order-7 на сумму 1 500", text(activity, R.id.spay_slo_tv_title));
        assertTrue(results.isEmpty());
    }

    @Test
    public void aRotatedPaymentShowsItsCodeScreenAgain() {
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "150000", "user-1",
                "order-7", PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        ActivityController<RedirectActivity> controller = Robolectric.buildActivity(RedirectActivity.class, started).setup();
        waitFor(() -> controller.get().findViewById(R.id.spay_slotp_otv_code) != null);

        controller.recreate();
        RedirectActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.spay_slotp_otv_code) != null);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AuthFragment).count());
    }

    private RedirectActivity signIn() {
        RedirectActivity activity = startPayment();
        enter(activity, gateway.lastCodeFor(PHONE));
        waitFor(() -> activity.findViewById(R.id.spay_slo_mb_pay) != null);
        return activity;
    }

    /** Opens the first-commit plan screen from the order and waits for its parts. */
    private static LinearLayout openPlan(RedirectActivity activity) {
        activity.findViewById(R.id.spay_slo_composite_btn_bnpl).performClick();
        // The pay-in-parts order comes first; taking the plan opens its parts.
        waitFor(() -> activity.findViewById(R.id.spay_slbo_btn_apply) != null);
        activity.findViewById(R.id.spay_slbo_btn_apply).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slbp_ll_parts) != null
                && ((LinearLayout) activity.findViewById(R.id.spay_slbp_ll_parts)).getChildCount() > 0);
        return activity.findViewById(R.id.spay_slbp_ll_parts);
    }

    /** Pays the plan's first part: its button waits for the terms to be agreed to. */
    private static void agreeAndPay(RedirectActivity activity) {
        assertFalse(activity.findViewById(R.id.spay_pay_parts_btn).isEnabled());
        activity.findViewById(R.id.spay_slob_chck_agreement_conditions).performClick();
        assertTrue(activity.findViewById(R.id.spay_pay_parts_btn).isEnabled());
        activity.findViewById(R.id.spay_pay_parts_btn).performClick();
    }

    /** The first-commit card choice screen's rows, once shown. */
    private static RecyclerView cardChoice(RedirectActivity activity) {
        waitFor(() -> activity.findViewById(R.id.spay_lcs_rv_cards) != null
                && ((RecyclerView) activity.findViewById(R.id.spay_lcs_rv_cards)).getChildCount() > 0);
        return activity.findViewById(R.id.spay_lcs_rv_cards);
    }

    /** Taps a row of the card choice screen; the order comes back with that card. */
    private static void tapCard(RedirectActivity activity, int index) {
        cardChoice(activity).getChildAt(index).findViewById(R.id.spay_rics_cl_content_container).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_lcs_rv_cards) == null && activity.findViewById(R.id.spay_slo_mb_pay) != null);
    }

    /** Picks a card as the user does: the order's card button opens the card choice screen, the picked card comes back on the order. */
    private static void pickCard(RedirectActivity activity, int index) {
        activity.findViewById(R.id.spay_slo_cv_card_selection_button).performClick();
        tapCard(activity, index);
    }

    @Test
    public void paysWithThePickedSavedCard() {
        RedirectActivity activity = signIn();
        // The wallet's main card covers the order, so the order pays with it.
        assertEquals("•• 1111", text(activity, R.id.spay_slo_cv_card_selection_button));
        // The card choice screen lists the cards, the order's marked (its number alone).
        activity.findViewById(R.id.spay_slo_cv_card_selection_button).performClick();
        RecyclerView cards = cardChoice(activity);
        assertEquals(2, cards.getChildCount());
        assertEquals("•• 1111", text(cards.getChildAt(0), R.id.spay_rics_tv_card_description));
        assertEquals("Золотая •• 2222", text(cards.getChildAt(1), R.id.spay_rics_tv_card_description));
        assertEquals("9 000 RUB", text(cards.getChildAt(1), R.id.spay_rics_tv_card_title));
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream().anyMatch(log -> log.msg.contains("LC_LIST_CARD_VIEW_APPEARED")));
        tapCard(activity, 1);
        waitFor(() -> text(activity, R.id.spay_slo_cv_card_selection_button).equals("•• 2222"));
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        // Paid: the merchant has the result and the first-commit success screen shows until it is closed.
        waitFor(() -> activity.findViewById(R.id.spay_slsp_сv_btn_close) != null);
        assertFalse(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream().anyMatch(log -> log.msg.contains("LC_STATUS_SUCCESS_VIEW_APPEARED")));
        // It shows the payment's local session id.
        String sessionId = activity.getInteractor().getSessionId();
        assertNotNull(sessionId);
        waitFor(() -> text(activity, R.id.spay_slsp_actv_local_session_id).equals(sessionId));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spay_slsp_actv_local_session_id).getVisibility());
        closeSuccess(activity);
        assertEquals(1, results.size());
        PaymentResult.Success success = (PaymentResult.Success) results.get(0);
        assertEquals("order-7", success.getTransactionSummary());
        assertEquals(750_000, gateway.wallets.get(PHONE).get(1).balance());
        // The result is handed on through the token session's logger, which logs the pay metric.
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream().anyMatch(log -> log.msg.contains("MAC_PAY")));
    }

    @Test
    public void paysPartlyWithTheCardsBonuses() {
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(
                new SdkGatewayServer.Card("card-1", "Классическая", "•• 1111", 900_000),
                new SdkGatewayServer.Card("card-4", "Бонусная", "•• 4444", 100_000, 60_000))));
        RedirectActivity activity = signIn();
        assertEquals(View.GONE, activity.findViewById(R.id.spay_spasibo_btn).getVisibility());

        pickCard(activity, 1);
        CheckBox bonuses = activity.findViewById(R.id.spay_spasibo_btn);
        waitFor(() -> bonuses.getVisibility() == View.VISIBLE);
        assertEquals("Списать 60000 бонусов", bonuses.getText().toString());
        bonuses.performClick();
        assertTrue(bonuses.isChecked());
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        closeSuccess(activity);
        assertTrue(results.get(0) instanceof PaymentResult.Success);
        SdkGatewayServer.Card card = gateway.wallets.get(PHONE).get(1);
        assertEquals(10_000, card.balance());
        assertEquals(0, card.bonuses());
    }

    @Test
    public void bonusesThatCannotBeWrittenOffShowTheirErrorScreenWithItsWayBackAndRetry() {
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(
                new SdkGatewayServer.Card("card-4", "Бонусная", "•• 4444", 100_000, 60_000))));
        RedirectActivity activity = signIn();
        gateway.wallets.get(PHONE).set(0, new SdkGatewayServer.Card("card-4", "Бонусная", "•• 4444", 100_000, 0));
        waitFor(() -> activity.findViewById(R.id.spay_spasibo_btn).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.spay_spasibo_btn).performClick();
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slpbe_mb_try_again_button) != null);
        assertEquals("Не удалось списать бонусы", text(activity, R.id.spay_slpbe_actv_title));

        activity.findViewById(R.id.spay_slpbe_mb_to_payment_methods_button).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slpbe_mb_try_again_button) == null);
        // The order comes back with the bonuses still switched on.
        waitFor(() -> activity.findViewById(R.id.spay_slo_mb_pay) != null);
        waitFor(() -> ((CheckBox) activity.findViewById(R.id.spay_spasibo_btn)).isChecked());
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slpbe_mb_try_again_button) != null);
        gateway.wallets.get(PHONE).set(0, new SdkGatewayServer.Card("card-4", "Бонусная", "•• 4444", 100_000, 60_000));
        activity.findViewById(R.id.spay_slpbe_mb_try_again_button).performClick();
        closeSuccess(activity);
        assertEquals(0, gateway.wallets.get(PHONE).get(0).bonuses());
    }

    @Test
    public void paysTheFirstPartOfThePlan() {
        RedirectActivity activity = signIn();
        waitFor(() -> activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility() == View.VISIBLE);
        // Cancelling the plan brings the order back.
        LinearLayout plan = openPlan(activity);
        activity.findViewById(R.id.spay_cancel_btn).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slbp_ll_parts) == null && activity.findViewById(R.id.spay_slo_mb_pay) != null);

        // Its card button brings the order back with its cards; the plan then shows the card picked there.
        openPlan(activity);
        activity.findViewById(R.id.spay_slbp_card_selection_button).performClick();
        tapCard(activity, 1);

        plan = openPlan(activity);
        assertEquals(4, plan.getChildCount());
        assertEquals("Спишем сегодня: 375 RUB", ((TextView) plan.getChildAt(0)).getText().toString());
        assertTrue(((TextView) plan.getChildAt(3)).getText().toString().endsWith(": 375 RUB"));
        assertEquals("Платежей: 4, раз в две недели", text(activity, R.id.spay_slbp_tv_header));
        waitFor(() -> !text(activity, R.id.spay_slbp_tv_amount).isEmpty());
        // The plan's sum and the card picked on the order, which pays the first part.
        assertEquals("1 500 RUB", text(activity, R.id.spay_slbp_tv_amount));
        assertEquals("•• 2222", text(activity, R.id.spay_slbp_selected_card_subtitle));
        agreeAndPay(activity);
        closeSuccess(activity);
        assertTrue(results.get(0) instanceof PaymentResult.Success);
        assertEquals(900_000 - 37_500, gateway.wallets.get(PHONE).get(1).balance());
        // The next payment's order offers no parts before its own plan is known.
        assertFalse(startPayment().getInteractor().getStore().getPartsOfferedState().getValue());
    }

    @Test
    public void aPlanWhoseCardListComesBackEmptyHasNoCard() {
        RedirectActivity activity = signIn();
        waitFor(() -> activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility() == View.VISIBLE);
        openPlan(activity);
        PaymentPlanViewModel model = ((BnplPlanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen)).getViewModel();
        ListOfCardsResponseBody none = new ListOfCardsResponseBody(new ListOfCardsResponseBody.PaymentToolInfo(List.of()), new ListOfCardsResponseBody.OrderInfo(null));
        assertEquals("", new CardToolSelector(model).invoke(none, model.getSelectedToolFlow().getValue()).getNumber());
    }

    @Test
    public void theWalletLogKeepsTheAuthorizationAndBodiesOut() {
        PayUtils.INSTANCE.setLogEnabled(true);
        Request request = new Request.Builder().url("http://gw/pay").header("Authorization", "secret-1")
                .post(RequestBody.create("{\"pan\":\"secret-2\"}", MediaType.get("application/json"))).build();
        PayUtils.INSTANCE.logRequest(request);
        PayUtils.INSTANCE.logResponse(new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Set-Cookie", "SDK_TOKEN=secret-3").body(ResponseBody.create("{\"t\":\"secret-4\"}", null)).build());
        assertTrue(SdkLogger.lines.getValue().stream().noneMatch(line -> line.contains("secret")));
    }

    @Test
    public void anOfferWithTwoTermsLinksGetsTwoLinks() {
        assertEquals(2, PayUtils.INSTANCE.extractLinks("<url=>договор</url> и <url=>соглашение</url>").getLinks().size());
    }

    @Test
    public void thePartsOrderShowsTheFirstPartAndItsDeclineBringsTheOrderBack() {
        RedirectActivity activity = signIn();
        waitFor(() -> activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.spay_slo_composite_btn_bnpl).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slbo_tv_amount) != null && !text(activity, R.id.spay_slbo_tv_amount).isEmpty());
        assertEquals("375 RUB", text(activity, R.id.spay_slbo_tv_amount));
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream().anyMatch(log -> log.msg.contains("LC_BNPL_VIEW_APPEARED")));
        CheckBox agreement = activity.findViewById(R.id.spay_slbo_chck_agreement);
        agreement.performClick();
        assertTrue(agreement.isChecked());

        activity.findViewById(R.id.spay_slbo_btn_decline).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slbo_btn_apply) == null && activity.findViewById(R.id.spay_slo_mb_pay) != null);
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        closeSuccess(activity);
        assertEquals(200_000 - 150_000, gateway.wallets.get(PHONE).get(0).balance());
    }

    @Test
    public void thePartsOrdersTermsLinkOpensTheAgreementDocumentWhoseCloseGoesBack() {
        RedirectActivity activity = signIn();
        waitFor(() -> activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.spay_slo_composite_btn_bnpl).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slbo_tv_offer) != null && !text(activity, R.id.spay_slbo_tv_offer).isEmpty());
        TextView offer = activity.findViewById(R.id.spay_slbo_tv_offer);
        Spanned terms = (Spanned) offer.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("условия договора", terms.subSequence(terms.getSpanStart(links[0]), terms.getSpanEnd(links[0])).toString());

        links[0].onClick(offer);
        waitFor(() -> activity.findViewById(R.id.spay_slba_wv_document) != null);
        String document = shadowOf((WebView) activity.findViewById(R.id.spay_slba_wv_document)).getLastLoadedUrl();
        assertTrue(document, document.contains("/sdk-gateway/v1/bnplAgreement?sessionId="));
        assertEquals(document, text(activity, R.id.spay_slba_tv_agreement));
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream().anyMatch(log -> log.msg.contains("TOUCH_CONTRACT_VIEW")));

        activity.findViewById(R.id.spay_slba_btn_close).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slba_wv_document) == null && activity.findViewById(R.id.spay_slbo_btn_apply) != null);
    }

    @Test
    public void declinedPartsAreRetriedInFull() {
        gateway.partsDeclined.add(PHONE);
        RedirectActivity activity = signIn();
        waitFor(() -> activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility() == View.VISIBLE);
        openPlan(activity);
        agreeAndPay(activity);
        // The first-commit retry-without-parts screen offers paying the order in full.
        waitFor(() -> activity.findViewById(R.id.spay_lrwb_mb_pay) != null);
        assertEquals(activity.getString(R.string.spay_retry_without_bnpl_title), text(activity, R.id.spay_lrwb_actv_title));
        assertTrue(results.isEmpty());

        activity.findViewById(R.id.spay_lrwb_mb_pay).performClick();
        closeSuccess(activity);
        assertTrue(results.get(0) instanceof PaymentResult.Success);
        assertEquals(200_000 - 150_000, gateway.wallets.get(PHONE).get(0).balance());
    }

    @Test
    public void leavingTheRetryWithoutPartsEndsThePaymentWithTheGatewaysText() {
        gateway.partsDeclined.add(PHONE);
        RedirectActivity activity = signIn();
        waitFor(() -> activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility() == View.VISIBLE);
        openPlan(activity);
        agreeAndPay(activity);
        waitFor(() -> activity.findViewById(R.id.spay_lrwb_mb_leave) != null);

        activity.findViewById(R.id.spay_lrwb_mb_leave).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Оплата частями недоступна", ((PaymentResult.Error) results.get(0)).getMerchantError().getDescription());
    }

    @Test
    public void partsAreNotOfferedWhenNoCardCoversTheFirstPart() {
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(new SdkGatewayServer.Card("card-3", "Молодёжная", "•• 3333", 30_000))));
        gateway.planParts = 2;
        RedirectActivity activity = signIn();
        waitFor(() -> activity.getInteractor().getPartsOffered() != null);
        assertFalse(activity.getInteractor().getPartsOffered());
        assertEquals(View.GONE, activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility());
    }

    @Test
    public void walletWithNoCardShowsTheNoCardScreenWhoseCancelEndsThePayment() {
        gateway.wallets.put(PHONE, new ArrayList<>());
        RedirectActivity activity = startPayment();
        enter(activity, gateway.lastCodeFor(PHONE));
        waitFor(() -> activity.findViewById(R.id.spay_lnc_mb_cancel) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof NoCardFragment);
        // The header is the SDK config's pay error text, loaded as the payment started.
        assertEquals(gateway.payError, text(activity, R.id.spay_lnc_actv_header));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.spay_lnc_mb_cancel).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Нет карт для оплаты", ((PaymentResult.Error) results.get(0)).getMerchantError().getDescription());
    }

    @Test
    public void configTheGatewayDoesNotServeLeavesTheNoCardScreensOwnTextAndThePaymentGoesOn() {
        gateway.configUnavailable = true;
        gateway.wallets.put(PHONE, new ArrayList<>());
        RedirectActivity activity = startPayment();
        enter(activity, gateway.lastCodeFor(PHONE));
        waitFor(() -> activity.findViewById(R.id.spay_lnc_mb_cancel) != null);
        assertEquals("Нет карт для оплаты", text(activity, R.id.spay_lnc_actv_header));
    }

    @Test
    public void configThatDoesNotComeWithinItsTimeoutEndsThePayment() {
        gateway.configDelayMs = 1_000;
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "100", "user-1", "order-10",
                PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitFor(activity::isFinishing);
        assertEquals("RequestConfigTimeout", ((PaymentResult.Error) results.get(0)).getMerchantError().getDescription());
        assertNull(gateway.lastCodeFor(PHONE));
    }

    @Test
    public void partsAreNotOfferedWhenTheMerchantDidNotEnableThem() {
        merchantEnablesParts(false);
        RedirectActivity activity = signIn();
        waitFor(() -> activity.getInteractor().getPartsOffered() != null);
        assertFalse(activity.getInteractor().getPartsOffered());
        assertEquals(View.GONE, activity.findViewById(R.id.spay_slo_composite_btn_bnpl).getVisibility());

        // Cancelling the order ends the payment: its result once, and the order is left, not shown again.
        activity.findViewById(R.id.spay_slo_acb_cancel).performClick();
        waitFor(activity::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.spay_slo_tv_title));
        assertEquals(1, results.size());
        assertEquals("Оплата отменена", ((PaymentResult.Error) results.get(0)).getMerchantError().getDescription());
    }

    @Test
    public void fraudDenyShowsTheDenyScreenThenEndsAsPaymentErrorWithItsText() {
        gateway.fraudDenied.add(PHONE);
        RedirectActivity activity = signIn();
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_fdb_message) != null
                && "Оплата отклонена банком".equals(text(activity, R.id.spay_fdb_message)));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.spay_fdb_return_to_shop).performClick();
        waitFor(activity::isFinishing);
        PaymentResult.Error error = (PaymentResult.Error) results.get(0);
        assertEquals("Банк отклонил операцию по соображениям безопасности", error.getMerchantError().getDescription());
        assertEquals(200_000, gateway.wallets.get(PHONE).get(0).balance());
    }

    @Test
    public void fraudReviewIsConfirmedByANewCodeThenPaid() throws Exception {
        gateway.fraudReviewed.add(PHONE);
        RedirectActivity activity = signIn();
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_frh_confirm) != null && !text(activity, R.id.spay_frh_header).isEmpty());
        // The review container holds the hint screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof FraudReviewFragment);
        assertEquals("Подтвердите операцию", text(activity, R.id.spay_frh_header));
        assertEquals("Банк проверяет оплату: подтвердите её кодом из SMS", text(activity, R.id.spay_frh_description));
        assertEquals("Подтвердить", text(activity, R.id.spay_frh_confirm));
        assertEquals(200_000, gateway.wallets.get(PHONE).get(0).balance());
        // Its hyperlink opens the monitor's page on the order.
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { }
        activity.findViewById(R.id.spay_frh_hyperlink).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        String html = new String(new URL(opened[0].getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("order-7 ждёт подтверждения"));

        activity.findViewById(R.id.spay_frh_confirm).performClick();
        waitFor(() -> gateway.outbox.size() == 2 && activity.findViewById(R.id.spay_slotp_otv_code) != null);
        assertNull(activity.findViewById(R.id.spay_frh_confirm));
        enter(activity, gateway.lastCodeFor(PHONE));
        closeSuccess(activity);
        assertTrue(results.get(0) instanceof PaymentResult.Success);
        assertEquals(50_000, gateway.wallets.get(PHONE).get(0).balance());
    }

    @Test
    public void cancelledFraudReviewEndsAsPaymentErrorWithItsText() {
        gateway.fraudReviewed.add(PHONE);
        RedirectActivity activity = signIn();
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_frh_cancel) != null && !text(activity, R.id.spay_frh_cancel).isEmpty());
        activity.findViewById(R.id.spay_frh_cancel).performClick();
        waitFor(activity::isFinishing);
        PaymentResult.Error error = (PaymentResult.Error) results.get(0);
        assertEquals("Подтвердите оплату кодом из SMS", error.getMerchantError().getDescription());
        assertEquals(1, gateway.outbox.size());
    }

    @Test
    public void cardWhoseBindingIsRefusedShowsTheBindingErrorThenPaysWithAnotherCard() {
        gateway.bindingRefused.add("card-1");
        RedirectActivity activity = signIn();
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slpbnde_title) != null && !text(activity, R.id.spay_slpbnde_title).isEmpty());
        assertEquals("Не удалось оплатить картой", text(activity, R.id.spay_slpbnde_title));
        assertEquals("Банк не принял привязку карты: привяжите её снова или выберите другую", text(activity, R.id.spay_slpbnde_message));
        // To the payment methods: the order comes back and another card pays.
        activity.findViewById(R.id.spay_slpbnde_pay_other).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slpbnde_title) == null && activity.findViewById(R.id.spay_slo_mb_pay) != null);
        pickCard(activity, 1);
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        closeSuccess(activity);
        assertTrue(results.get(0) instanceof PaymentResult.Success);
        assertEquals(750_000, gateway.wallets.get(PHONE).get(1).balance());
    }

    @Test
    public void notEnoughMoneyEndsAsPaymentError() {
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(new SdkGatewayServer.Card("card-3", "Молодёжная", "•• 3333", 100))));
        RedirectActivity activity = signIn();
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slfp_mb_to_payment_methods) != null);
        assertEquals("Не удалось оплатить", text(activity, R.id.spay_slfp_actv_title));
        assertEquals("Недостаточно средств", text(activity, R.id.spay_slfp_actv_subtitle));
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream().anyMatch(log -> log.msg.contains("LC_STATUS_ERROR_VIEW_APPEARED")));
        assertTrue(results.isEmpty());
        // It shows the payment's local session id.
        String sessionId = activity.getInteractor().getSessionId();
        assertNotNull(sessionId);
        waitFor(() -> text(activity, R.id.spay_slfp_actv_local_session_id).equals(sessionId));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spay_slfp_actv_local_session_id).getVisibility());

        activity.findViewById(R.id.spay_slfp_mb_to_payment_methods).performClick();
        waitFor(activity::isFinishing);
        PaymentResult.Error error = (PaymentResult.Error) results.get(0);
        assertEquals("Недостаточно средств", error.getMerchantError().getDescription());
        assertEquals(100, gateway.wallets.get(PHONE).get(0).balance());
    }

    @Test
    public void expiredCodeIsResentAndTheNewOneSignsIn() {
        gateway.codeLifetimeMs = -1;
        RedirectActivity activity = startPayment();
        enter(activity, gateway.lastCodeFor(PHONE));
        waitFor(() -> activity.findViewById(R.id.spay_slotp_mb_resend).getVisibility() == View.VISIBLE);
        assertEquals("Срок действия кода истёк", text(activity, R.id.spay_slotp_actv_error));
        assertEquals("Отправить код ещё раз", text(activity, R.id.spay_slotp_mb_resend));

        gateway.codeLifetimeMs = 300_000L;
        activity.findViewById(R.id.spay_slotp_mb_resend).performClick();
        // The new code comes on a new code screen, with no error and no resend.
        waitFor(() -> gateway.outbox.size() == 2 && text(activity, R.id.spay_slotp_actv_error).isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.spay_slotp_mb_resend).getVisibility());
        enter(activity, gateway.lastCodeFor(PHONE));
        waitFor(() -> activity.getInteractor().isSignedIn());
    }

    @Test
    public void codeFromAnSmsTheUserLetsTheAppReadSignsIn() {
        RedirectActivity activity = startPayment();
        // The retriever's broadcast carries its consent screen; the screen's answer carries the message.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), asked.intent.getAction());

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код для входа: " + gateway.lastCodeFor(PHONE)));
        waitFor(() -> activity.findViewById(R.id.spay_slo_tv_title) != null);
        assertEquals("Заказ order-7 на сумму 1 500", text(activity, R.id.spay_slo_tv_title));
    }

    @Test
    public void exhaustedAttemptsShowTheCodeErrorScreenThenEndAsPaymentError() {
        gateway.codeAttempts = 1;
        RedirectActivity activity = startPayment();
        enter(activity, wrong(gateway.lastCodeFor(PHONE)));
        waitFor(() -> activity.findViewById(R.id.spay_sloe_mb_to_payment_methods_button) != null);
        assertEquals("Не удалось войти", text(activity, R.id.spay_sloe_actv_title));
        assertTrue(results.isEmpty());
        activity.findViewById(R.id.spay_sloe_mb_to_payment_methods_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, results.size());
        PaymentResult.Error error = (PaymentResult.Error) results.get(0);
        assertEquals("order-7", error.getTransactionSummary());
        assertEquals("Попытки ввода кода исчерпаны", error.getMerchantError().getDescription());
    }

    @Test
    public void sessionOpensUnderTheLoadingScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "100", "user-1", "order-8",
                PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, started).create().start().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof LoadingFragment);
        assertEquals("Загрузка…", text(activity, R.id.spay_sll_tv_loading_text));
        // The dots start fading at the first layout, over and over; when their animation ends, they start again.
        SpayDotsLoaderView dots = activity.findViewById(R.id.spay_sll_sdlv_progress);
        dots.getViewTreeObserver().dispatchOnGlobalLayout();
        Animation fade = dots.getChildAt(SpayDotsLoaderView.DOTS_COUNT - 1).getAnimation();
        assertNotNull(fade);
        assertEquals(Animation.INFINITE, fade.getRepeatCount());
        fade.getTransformation(0, new Transformation());
        fade.cancel();
        Animation next = dots.getChildAt(SpayDotsLoaderView.DOTS_COUNT - 1).getAnimation();
        assertNotNull(next);
        assertFalse(next == fade);
        waitFor(() -> activity.findViewById(R.id.spay_slotp_otv_code) != null);
        assertNull(activity.findViewById(R.id.spay_sll_tv_loading_text));
    }

    @Test
    public void shakingThePhoneOpensTheSdksLog() {
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        RedirectActivity activity = startPayment();
        // At rest (1 g) nothing happens; a shake (over 2.7 g) opens the log screen.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.81f}).build());
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof LoggerFragment);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {30f, 0f, 9.81f}).build());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof LoggerFragment);
    }

    @Test
    public void noInternetShowsRetryThatReopensTheSession() throws Exception {
        gateway.setOffline(true);
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "100", "user-1", "order-9",
                PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, started).setup().get();
        waitFor(() -> activity.findViewById(R.id.spay_slni_mb_try_again_button) != null);
        assertEquals("Нет подключения к интернету", text(activity, R.id.spay_slni_actv_title));

        gateway.setOffline(false);
        activity.findViewById(R.id.spay_slni_mb_try_again_button).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slotp_otv_code) != null);
        assertNull(activity.findViewById(R.id.spay_slni_mb_try_again_button));
        assertNotNull(gateway.lastCodeFor(PHONE));
        assertTrue(results.isEmpty());
    }

    @Test
    public void logOutSignsOutAndSigningInAgainAsksForANewCode() throws Exception {
        RedirectActivity activity = signIn();
        assertNotNull(storedToken());

        activity.findViewById(R.id.spay_slo_mb_logout).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_ll_mb_sign_in) != null);
        assertNull(storedToken());
        waitFor(() -> "Вы вышли из аккаунта".equals(text(activity, R.id.spay_ll_logout_text)));
        assertFalse(activity.getInteractor().isSignedIn());
        assertNull(activity.findViewById(R.id.spay_slo_mb_pay));

        activity.findViewById(R.id.spay_ll_mb_sign_in).performClick();
        waitFor(() -> gateway.outbox.size() == 2 && activity.findViewById(R.id.spay_slotp_otv_code) != null);
        assertNull(activity.findViewById(R.id.spay_ll_logout_text));
        enter(activity, gateway.lastCodeFor(PHONE));
        waitFor(() -> activity.findViewById(R.id.spay_slo_mb_pay) != null);
        assertTrue(activity.getInteractor().isSignedIn());
        assertTrue(results.isEmpty());
    }

    @Test
    public void deprecatedSdkVersionShowsItsScreenAndEndsAsError() {
        gateway.minSdkVersion = "1.10.0";
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "100", "user-1", "order-10",
                PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, started).setup().get();
        waitFor(() -> activity.findViewById(R.id.spay_slsvd_mb_close) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof SdkVersionDeprecatedFragment);
        assertEquals("Версия SDK устарела", text(activity, R.id.spay_slsvd_actv_title));
        assertTrue(gateway.outbox.isEmpty());

        activity.findViewById(R.id.spay_slsvd_mb_close).performClick();
        waitFor(activity::isFinishing);
        PaymentResult.Error error = (PaymentResult.Error) results.get(0);
        assertEquals("Версия SDK устарела", error.getMerchantError().getDescription());
    }

    @Test
    public void noInternetWhilePayingRetriesThePayment() throws Exception {
        RedirectActivity activity = signIn();
        gateway.setOffline(true);
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slni_mb_to_payment_methods_button) != null);
        assertNull(activity.findViewById(R.id.spay_slo_mb_pay));

        // Back to the payment methods: the order with the cards again; paying fails once more.
        activity.findViewById(R.id.spay_slni_mb_to_payment_methods_button).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slo_mb_pay) != null);
        assertNull(activity.findViewById(R.id.spay_slni_mb_try_again_button));
        activity.findViewById(R.id.spay_slo_mb_pay).performClick();
        waitFor(() -> activity.findViewById(R.id.spay_slni_mb_try_again_button) != null);

        gateway.setOffline(false);
        activity.findViewById(R.id.spay_slni_mb_try_again_button).performClick();
        closeSuccess(activity);
        assertTrue(results.get(0) instanceof PaymentResult.Success);
        assertEquals(50_000, gateway.wallets.get(PHONE).get(0).balance());
    }

    @Test
    public void paymentWithoutGatewaySettingEndsAsError() {
        gateway.stop();
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "100", "user-1", "order-8",
                PHONE, "", result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                }));
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof PaymentResult.Error);
    }

    /**
     * 3-D Secure card binding: the screen opens the gateway's binding page for the session under its
     * loading view, shows the page once loaded, and the bank's link back to the return domain ends it.
     */
    @Test
    public void tdsBindingOpensTheSessionsBindingPageAndTheBanksReturnEndsIt() throws Exception {
        RedirectActivity activity = startPayment();
        activity.viewModel.show(TdsState.INSTANCE);
        waitFor(() -> activity.findViewById(R.id.spay_sltb_web_view) != null);
        WebView web = activity.findViewById(R.id.spay_sltb_web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty(SdkGatewayServer.SETTING) + "sdk-gateway/v1/tdsBinding?sessionId="));
        assertTrue(url, url.endsWith("&returnDomain=ift.payments.example"));
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spay_sltb_loading).getVisibility());

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("order-7"));
        String back = html.substring(html.indexOf("https://"), html.indexOf("\">Confirm"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spay_sltb_loading).getVisibility());
        assertFalse(client.shouldOverrideUrlLoading(web, request(url + "&step=2")));
        assertTrue(client.shouldOverrideUrlLoading(web, request(back)));
        waitFor(activity::isFinishing);
    }

    /**
     * Phone number sign-in: the screen opens the gateway's sign-in page for the session, shows it once
     * loaded, a lost network takes it away for the text shown without a page, and the page's answer
     * to the app ends the screen.
     */
    @Test
    public void phoneNumberSignInOpensTheSessionsPageAndItsAnswerEndsIt() throws Exception {
        RedirectActivity activity = startPayment();
        activity.viewModel.show(SpayBaseSingletonA.INSTANCE);
        waitFor(() -> activity.findViewById(R.id.spay_slpnavwv_wv) != null);
        WebView web = activity.findViewById(R.id.spay_slpnavwv_wv);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty(SdkGatewayServer.SETTING) + "sdk-gateway/v1/phoneAuth?sessionId="));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("order-7"));
        String back = html.substring(html.indexOf("spay://"), html.indexOf("\">Sign in"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spay_slpnavpb_loading).getVisibility());
        assertFalse(client.shouldOverrideUrlLoading(web, request(url + "&step=2")));

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        waitFor(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(null);
        waitFor(() -> activity.findViewById(R.id.spay_slpnavwv_actv_mock_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, web.getVisibility());

        assertTrue(client.shouldOverrideUrlLoading(web, request(back)));
        waitFor(activity::isFinishing);
    }

    @Test
    public void fakeBankShowsTheTestBanksSignInAndAfterItsCountdownHandsTheSessionBackToThePayment() {
        RedirectActivity activity = startPayment();
        activity.viewModel.show(FakeBankState.INSTANCE);
        waitFor(() -> activity.findViewById(R.id.spay_slfb_tv_fake_bank_title) != null);
        assertEquals(activity.getString(R.string.spay_fake_bank_title),
                ((TextView) activity.findViewById(R.id.spay_slfb_tv_fake_bank_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spay_slfb_tv_fake_bank_description).getVisibility());
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent[] back = new Intent[1];
        waitFor(() -> (back[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(RedirectActivity.class.getName(), back[0].getComponent().getClassName());
        FakeBankAuthData answer = back[0].getParcelableExtra("FAKE_BANK_AUTH_INTENT_KEY");
        assertTrue(answer.getRequestCode());
        assertEquals("CREATED", answer.getState());
    }

    @Test
    public void loggerShowsTheSdksLogAndItsSearchCountsAndHighlightsTheMatches() {
        RedirectActivity activity = startPayment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.spay_screen, new LoggerFragment()).commitNow();
        TextView log = activity.findViewById(R.id.loggerTextView);
        waitFor(() -> log.getText().toString().contains("--> POST " + System.getProperty(SdkGatewayServer.SETTING)));
        View searchField = activity.findViewById(R.id.logger_search_et);
        assertEquals(View.GONE, searchField.getVisibility());
        activity.findViewById(R.id.logger_search_btn).performClick();
        assertEquals(View.VISIBLE, searchField.getVisibility());
        ((TextView) searchField).setText("sdk-GATEWAY");
        Spanned shown = (Spanned) log.getText();
        int matches = shown.toString().split("sdk-gateway", -1).length - 1;
        assertTrue(matches > 0);
        assertEquals(String.valueOf(matches), ((TextView) activity.findViewById(R.id.logger_search_count_tv)).getText().toString());
        BackgroundColorSpan[] spans = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        assertEquals(matches, spans.length);
        assertEquals("sdk-gateway", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        ((TextView) searchField).setText(" ");
        assertEquals("", ((TextView) activity.findViewById(R.id.logger_search_count_tv)).getText().toString());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
    }
}
