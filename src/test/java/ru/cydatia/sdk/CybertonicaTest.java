package ru.cydatia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.signals.server.CollectorServer;
import ru.cydatia.sdk.exc.InvalidConfigurationException;

@RunWith(RobolectricTestRunner.class)
public class CybertonicaTest {

    private CollectorServer server;

    @Before
    public void setUp() throws Exception {
        server = new CollectorServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startRunsTheDeviceChecksAndTheirEncryptedReportReachesTheServer() throws Exception {
        Cybertonica sdk = Cybertonica.getInstance();
        try {
            sdk.start(null, server.url());
            fail("a start without team is rejected");
        } catch (InvalidConfigurationException expected) {
        }

        server.sessionKey("team-7", sdk.getSessionId());
        sdk.setApplicationContext((Application) ApplicationProvider.getApplicationContext());
        sdk.setExtraField("order", "42");
        String sessionId = sdk.start("team-7", server.url(), "user-1");
        assertEquals(sdk.getSessionId(), sessionId);
        assertTrue(sdk.isStarted());
        // Started earlier in this process: the checks run again on demand and report to this server.
        sdk.forceSendFingerprint();

        CollectorServer.Request request = null;
        for (int i = 0; i < 200 && request == null; i++) {
            request = server.last("/v3/fingerprint");
            if (request == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull("the fingerprint report reached the server", request);
        JSONObject report = new JSONObject(server.decrypt(request.body));
        assertEquals(sessionId, report.getString("session_id"));
        assertEquals("team-7", report.getString("team"));
        assertEquals("user-1", report.getString("user_id"));
        assertEquals("42", report.getJSONObject("extra").getString("order"));
        assertTrue(report.getJSONObject("display_info").has("screenResolution"));
        assertTrue(report.getJSONObject("cybertonica_info").has("privateUserLabel"));

        for (int i = 0; i < 50 && sdk.getLatestEncryptedAlerts() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(CollectorServer.digest(request.body), sdk.getLatestEncryptedAlerts());

        sdk.pause();
        assertTrue(sdk.isPaused());
        sdk.resume();
        assertFalse(sdk.isPaused());
    }

    @Test
    public void theBreakerBlocksSendingAfterTooManyFailuresAndClosesAfterItsPause() throws Exception {
        Cybertonica sdk = Cybertonica.getInstance();
        server.sessionKey("team-7", sdk.getSessionId());
        sdk.setApplicationContext((Application) ApplicationProvider.getApplicationContext());
        sdk.start("team-7", server.url());

        CircuitBreaker breaker = CircuitBreaker.instance;
        int retries = Integer.parseInt(ConfigStore.getValue(ConfigurationKey.MAX_RETRIES_COUNT));
        breaker.failureCount = 0;
        for (int i = 0; i <= retries; i++) {
            breaker.recordFailure();
        }
        assertTrue(breaker.open);
        try {
            HttpTransport.INSTANCE.post(new java.net.URL(server.url() + "/v3/tracking"), "{}", true);
            fail("an open breaker blocks sending");
        } catch (ru.cydatia.sdk.exc.ServerError expected) {
        }

        // The breaker's pause (at most twice MAX_REQUEST_DELAY ms) passes on the SDK's thread.
        org.robolectric.Shadows.shadowOf(TrackingManager.instance.mainHandler.getLooper())
                .idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(breaker.open);
        assertEquals(0, breaker.failureCount);
    }

    @Test
    public void aCaptchaReachesTheCallbackItWasRequestedWith() throws Exception {
        Cybertonica sdk = Cybertonica.getInstance();
        sdk.setApplicationContext((Application) ApplicationProvider.getApplicationContext());
        sdk.start("team-7", server.url());
        List<String> got = new ArrayList<>();
        sdk.getCaptcha(new CaptchaCallback() {
            public void onCaptcha(String captchaId, Bitmap bitmap) { got.add(captchaId); }
            public void onThrottled(int delaySec) { got.add("wait " + delaySec); }
        });
        new CaptchaStateTask(new CaptchaChallenge(30), 0).run();
        new CaptchaStateTask(new CaptchaChallenge("c-1", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)), 1).run();
        assertEquals(Arrays.asList("wait 30", "c-1"), got);
    }

    @Test
    public void aRefusedCaptchaAnswerReachesTheVerifyCallback() throws Exception {
        Cybertonica sdk = Cybertonica.getInstance();
        sdk.setApplicationContext((Application) ApplicationProvider.getApplicationContext());
        sdk.start("team-7", server.url());
        List<String> got = new ArrayList<>();
        // The stand-in knows no captcha, so it refuses the answer.
        sdk.verifyCaptcha("c-1", "answer", new CaptchaVerifyCallback() {
            public void onSuccess() { got.add("success"); }
            public void onFailure() { got.add("failure"); }
        });
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("failure"), got);
    }

    @Test
    public void processCheckPipesThePsListThroughGrep() throws Exception {
        // A running process whose name ends in "su" (a link to sleep) is what the check looks for.
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("root");
        java.nio.file.Path fake = java.nio.file.Files.createSymbolicLink(dir.resolve("fakesu"), java.nio.file.Paths.get("/bin/sleep"));
        Process process = new ProcessBuilder(fake.toString(), "30").start();
        try {
            assertTrue(new RootChecker(3).check(null));
        } finally {
            process.destroy();
            java.nio.file.Files.delete(fake);
            java.nio.file.Files.delete(dir);
        }
        process.waitFor();
        assertFalse(new RootChecker(3).check(null));
    }
}
