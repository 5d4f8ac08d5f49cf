package spay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static spay.sdk.SPayPaymentTest.text;
import static spay.sdk.SPayPaymentTest.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import app.spay.AppComponentProvider;
import app.spay.SpayBaseSingletonE;
import app.spay.PayStrategyState;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.evtatia.sdk.kassa.payments.R;
import spay.gateway.SdkGatewayServer;
import spay.sdk.api.SPayMethod;
import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.api.SPayStage;
import spay.sdk.api.model.SPaymentRequest;
import spay.sdk.domain.model.response.UserInfo;

/** The sign-in choice (divarication) screen, opened by its navigator state in a payment under way. */
@RunWith(RobolectricTestRunner.class)
public class DivaricationTest {
    private static final String PHONE = "+79001234567";

    private final SdkGatewayServer gateway = new SdkGatewayServer();

    @Before
    public void startGateway() throws Exception {
        SPaySdkApp.getInstance().initialize(ApplicationProvider.getApplicationContext(),
                new SPaySdkInitConfig(false, SPayStage.SandBoxWithoutBankApp, "merchant", false, true,
                        false, false, null, result -> Unit.INSTANCE));
        gateway.divaricationSubtitle = "Вход по приложению банка";
        gateway.start();
        gateway.wallets.put(PHONE, new ArrayList<>(List.of(new SdkGatewayServer.Card("card-1", "Классическая", "•• 1111", 200_000))));
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    @Test
    public void divaricationShowsThePayersNameAndTheConfigsSubtitleAndHidesThemWithoutAPayer() {
        Context context = ApplicationProvider.getApplicationContext();
        new d().a(SPayMethod.WithBonuses, new SPaymentRequest(context, "merchant", "150000", "user-1",
                "order-7", PHONE, "", result -> Unit.INSTANCE));
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertNotNull(started);
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, started).setup().get();
        // The SDK config has come once the code screen shows.
        waitFor(() -> activity.findViewById(R.id.spay_slotp_otv_code) != null);

        PayStrategyState store = (PayStrategyState) AppComponentProvider.getSdkComponent().repositoryProvider.get();
        store.state.setValue(new UserInfo("Иван", "Петров"));
        activity.getViewModel().show(SpayBaseSingletonE.INSTANCE);
        waitFor(() -> activity.findViewById(R.id.spay_ld_mb_login) != null
                && "Войти как Иван П.".equals(text(activity, R.id.spay_ld_mb_login)));
        assertEquals("Иван П.", text(activity, R.id.spay_ld_actv_title));
        assertEquals("Вход по приложению банка", text(activity, R.id.spay_ld_actv_subtitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spay_ld_group).getVisibility());

        // No payer known: the name and the login button go, the subtitle says so.
        store.state.setValue(null);
        waitFor(() -> activity.findViewById(R.id.spay_ld_group).getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.spay_divarication_invalid_data_title), text(activity, R.id.spay_ld_actv_subtitle));
    }
}
