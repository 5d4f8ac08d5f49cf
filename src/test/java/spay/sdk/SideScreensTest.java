package spay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static spay.sdk.SPayPaymentTest.startPayment;
import static spay.sdk.SPayPaymentTest.text;
import static spay.sdk.SPayPaymentTest.waitFor;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.spay.BankRedirectFragment;
import app.spay.DefaultPaymentState;
import app.spay.EmptyMqState;
import app.spay.PaymentResultState;
import app.spay.RedirectToBank;
import app.spay.RetryExhausted;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ru.evtatia.sdk.kassa.payments.R;
import spay.gateway.SdkGatewayServer;
import spay.sdk.api.PaymentResult;
import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.api.SPayStage;

/** The in-progress, profile and bank redirect screens, each opened by its navigator state in a payment under way. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    private static final String PHONE = "+79001234567";

    private final SdkGatewayServer gateway = new SdkGatewayServer();
    private final List<PaymentResult> results = new ArrayList<>();

    @Before
    public void startGateway() throws Exception {
        SPaySdkApp.getInstance().initialize(ApplicationProvider.getApplicationContext(),
                new SPaySdkInitConfig(false, SPayStage.SandBoxWithoutBankApp, "merchant", false, true,
                        false, false, null, result -> Unit.INSTANCE));
        gateway.start();
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(new SdkGatewayServer.Card("card-1", "Классическая", "•• 1111", 200_000))));
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    @Test
    public void processingShowsTheConfigsMessageOrInItsPlaceTheTitleItIsGiven() {
        RedirectActivity activity = startPayment(results);
        activity.getViewModel().show(new PaymentResultState(new RetryExhausted(null)));
        waitFor(() -> activity.findViewById(R.id.spay_lpp_actv_message) != null
                && gateway.paymentInProgress.equals(text(activity, R.id.spay_lpp_actv_message)));
        assertEquals(activity.getString(R.string.spay_processing_payment), text(activity, R.id.spay_lpp_actv_title));

        int title = R.string.spay_default_client_exception_message_error_title_text;
        activity.getViewModel().show(new PaymentResultState(new RetryExhausted(title)));
        waitFor(() -> activity.getString(title).equals(text(activity, R.id.spay_lpp_actv_title)));
        assertEquals("", text(activity, R.id.spay_lpp_actv_message));
        assertTrue(results.isEmpty());
    }

    @Test
    public void profileOpensAndItsCloseEndsThePayment() {
        RedirectActivity activity = startPayment(results);
        activity.getViewModel().show(EmptyMqState.INSTANCE);
        waitFor(() -> activity.findViewById(R.id.spay_lup_mb_close) != null);
        assertEquals("Профиль", text(activity, R.id.spay_lup_actv_title));

        // Taps closer than 400 ms to the clock's start are dropped as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.spay_lup_mb_close).performClick();
        waitFor(activity::isFinishing);
        assertTrue(results.get(0) instanceof PaymentResult.Error);
    }

    @Test
    public void bankRedirectOpensWhereNoBankAppAnswersAndItsButtonsReachItsViewModel() {
        RedirectActivity activity = startPayment(results);
        RedirectToBank redirect = new RedirectToBank(DefaultPaymentState.INSTANCE);
        activity.getViewModel().show(redirect);
        waitFor(() -> activity.findViewById(R.id.spay_lbr_mb_open) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.spay_screen) instanceof BankRedirectFragment);
        assertEquals(redirect, activity.getViewModel().getRedirect().getValue().getFirst());
        assertEquals(Boolean.TRUE, activity.getViewModel().getRedirect().getValue().getSecond());

        activity.findViewById(R.id.spay_lbr_mb_open).performClick();
        assertTrue(ShadowLog.getLogsForTag("SPaySDK").stream()
                .anyMatch(log -> log.msg.contains("TOUCH_REDIRECT_BANK_BUTTON") && log.msg.contains("was actually redirect: false")));
        activity.findViewById(R.id.spay_lbr_mb_cancel).performClick();
        waitFor(activity::isFinishing);
        assertTrue(results.get(0) instanceof PaymentResult.Error);
    }
}
