package spay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.spay.AppConfig;
import app.spay.MerchantOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import spay.sdk.api.InitializationResult;
import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.api.SPayStage;

@RunWith(RobolectricTestRunner.class)
public class SPaySdkInitTest {

    private static SPaySdkInitConfig config(String merchantLogin, List<InitializationResult> results) {
        return new SPaySdkInitConfig(false, SPayStage.SandBoxWithoutBankApp, merchantLogin, false, true,
                false, false, null, result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void initializeKeepsConfigAndReportsSuccess() {
        Context context = ApplicationProvider.getApplicationContext();
        List<InitializationResult> results = new ArrayList<>();
        SPaySdkInitConfig config = config("merchant", results);

        SPaySdkApp.getInstance().initialize(context, config);

        assertEquals(List.of(InitializationResult.Success.INSTANCE), results);
        assertEquals(SPayStage.SandBoxWithoutBankApp.ordinal() + 1, AppConfig.version);
        assertEquals(config, ((MerchantOptions) SPaySdkApp.getInstance().sPaySdkMerchantOptionsRepository).getInitConfig());
        assertNotNull(SPaySdkApp.getInstance().getSdkComponent());
    }

    @Test
    public void initializeWithBlankMerchantLoginReportsConfigError() {
        Context context = ApplicationProvider.getApplicationContext();
        List<InitializationResult> results = new ArrayList<>();

        SPaySdkApp.getInstance().initialize(context, config("  ", results));

        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof InitializationResult.ConfigError);
        assertTrue(((InitializationResult.ConfigError) results.get(0)).getMessage().contains("merchantLogin"));
    }
}
