package app.spay;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.api.SPayStage;

/** The gateway client's HTTP log: only with the merchant's logging on, on a sandbox stage, while the contract allows it. */
public class SdkInitHolderTest {
    private final Logger okHttpLog = Logger.getLogger("okhttp3.OkHttpClient");
    private final List<String> logged = new ArrayList<>();
    private final Handler handler = new Handler() {
        @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };

    @Before public void listen() { okHttpLog.addHandler(handler); }

    @After public void stop() { okHttpLog.removeHandler(handler); }

    private void log(boolean enableLogging, SPayStage stage, boolean disabled) {
        MerchantOptions options = new MerchantOptions();
        options.setInitConfig(new SPaySdkInitConfig(enableLogging, stage, null, false, true, false, false, null, r -> kotlin.Unit.INSTANCE));
        new SdkInitHolder(new LoggingContract(disabled), options).log(stage + " " + enableLogging + " " + disabled);
    }

    @Test public void logsOnlyEnabledSandboxLinesOfAnEnabledContract() {
        log(true, SPayStage.SandboxRealBankApp, false);
        log(true, SPayStage.SandBoxWithoutBankApp, false);
        log(true, SPayStage.Prod, false);
        log(false, SPayStage.SandboxRealBankApp, false);
        log(true, SPayStage.SandboxRealBankApp, true);
        assertEquals(List.of("SandboxRealBankApp true false", "SandBoxWithoutBankApp true false"), logged);
    }
}
