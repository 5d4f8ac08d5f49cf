package ru.evtatia.sdk.kassa.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPaySdkInitializer;
import spay.sdk.SPaySdkApp;

/**
 * The wallet initialisation: the checkout hands the application to the wallet SDK once a
 * process and logs the SDK's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SberPaySdkInitializerTest {

    @Test
    public void initializesWalletSdkOncePerProcess() {
        Application application = ApplicationProvider.getApplicationContext();
        SberPaySdkInitializer.initialized = false;

        SberPaySdkInitializer.initialize(application);
        SberPaySdkInitializer.initialize(application);

        assertSame(application, SPaySdkApp.getInstance().getContext());
        List<String> logged = ShadowLog.getLogsForTag("EvtatiaSberPaySdk").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("init result: Success"), logged);
    }
}
