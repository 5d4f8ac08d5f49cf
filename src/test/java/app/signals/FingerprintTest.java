package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellIdentityNrBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellInfoNrBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import device.signals.AudioModeListener;
import device.signals.AudioStateObserver;
import device.signals.CellInfoCollector;
import device.signals.PhoneServiceStateReader;
import device.signals.ScreenStateMonitor;
import device.signals.TimeoutScheduler;
import device.signals.server.CollectorServer;
import npi.spay.CollectorConfig;
import zone.bi.mobile.fingerprint.api.e;
import zone.bi.mobile.fingerprint.api.serialize.model.a;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {
    private Application app;
    private CollectorServer server;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = new CollectorServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CollectorConfig config(EnumSet<e> types, EnumSet<e> hashed) {
        return new CollectorConfig(server.url(), types, hashed);
    }

    private void giveLocation(float bearing) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(55.75);
        location.setLongitude(37.61);
        location.setAltitude(151.7);
        location.setSpeed(2.5f);
        location.setBearing(bearing);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void fingerprintReachesCollector() throws Exception {
        EnumSet<e> types = EnumSet.of(e.ScreenSize, e.DeviceModel, e.AgentBootTime, e.BuildInfo, e.BRAND, e.ID,
                e.TimeZoneDSTOffset, e.VpnConnection, e.VpnApps, e.PhoneNumbers, e.Z, e.OSFontsHash, e.OSCodeName, e.ShareScreenInfo);
        ResolveInfo vpn = new ResolveInfo();
        vpn.serviceInfo = new ServiceInfo();
        vpn.serviceInfo.packageName = "org.example.vpn";
        vpn.serviceInfo.name = "org.example.vpn.Tunnel";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.net.VpnService"), vpn);
        SignalCollector collector = new SignalCollectorFactory(app).create(config(types, EnumSet.noneOf(e.class)));
        String id = collector.send();

        CollectorServer.Request request = server.last("/fingerprint");
        assertNotNull(request);
        JSONObject payload = new JSONObject(request.text());
        JSONObject values = payload.getJSONObject("values");
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, values.getString("ScreenSize"));
        assertEquals(Build.MODEL, values.getString("DeviceModel"));
        assertEquals(Build.BRAND, values.getJSONObject("BuildInfo").getString("BRAND"));
        assertFalse(values.getJSONObject("BuildInfo").has("BOARD"));
        assertEquals(Build.ID, values.getJSONObject("BuildInfo").getString("ID"));
        assertEquals("false", values.getString("VpnConnection"));
        assertEquals("org.example.vpn", values.getString("VpnApps"));
        assertTrue(values.has("AgentBootTime"));
        assertTrue(values.has("TimeZoneDSTOffset"));
        JSONObject errors = payload.getJSONObject("errors");
        assertEquals("permission READ_PHONE_STATE was not granted", errors.getString("PhoneNumbers"));
        assertEquals("permission ACCESS_FINE_LOCATION was not granted", errors.getString("Z"));
        assertEquals("cachedValue == null", errors.getString("OSFontsHash"));
        // Both read hidden strings: the code name fails as it is read, the display info is left out.
        assertTrue(errors.has("OSCodeName"));
        assertFalse(values.has("ShareScreenInfo") || errors.has("ShareScreenInfo"));
        assertEquals(16, id.length());
    }

    @Test
    public void locationSignalsReadTheFixOrServeTheStoredValue() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        EnumSet<e> types = EnumSet.of(e.Z, e.V, e.U, e.LocationAltitude, e.LocationSpeed);
        SignalCollectorFactory factory = new SignalCollectorFactory(app);

        a noFix = (a) factory.create(config(types, EnumSet.noneOf(e.class))).collect().get("errors");
        assertEquals("bestLocation == null", noFix.get("Z"));
        assertEquals("bestLocation == null", noFix.get("U"));

        giveLocation(270f);
        SignalCollector collector = factory.create(config(types, EnumSet.noneOf(e.class)));
        a values = (a) collector.collect().get("values");
        assertEquals("270.0", values.get("Z"));
        assertEquals("gps", values.get("V"));
        assertEquals("55.750000", values.get("U"));
        assertEquals("151", values.get("LocationAltitude"));
        assertEquals("2.5", values.get("LocationSpeed"));

        // The fix goes away: the stored values are served.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        a cached = (a) collector.collect().get("values");
        assertEquals("270.0", cached.get("Z"));
        assertEquals("gps", cached.get("V"));
    }

    @Test
    public void hashedTypesAndSkippedSignals() {
        EnumSet<e> types = EnumSet.of(e.LocationHash, e.DeviceModel);
        SignalCollectorFactory factory = new SignalCollectorFactory(app);
        a hashed = factory.create(config(types, EnumSet.of(e.LocationHash, e.DeviceModel))).collect();
        assertEquals(String.valueOf("LocationHash".hashCode()), ((a) hashed.get("values")).get("LocationHash"));
        assertEquals(String.valueOf(Build.MODEL.hashCode()), ((a) hashed.get("values")).get("DeviceModel"));

        a plain = factory.create(config(types, EnumSet.noneOf(e.class))).collect();
        assertFalse(((a) plain.get("values")).containsKey("LocationHash"));
        assertFalse(((a) plain.get("errors")).containsKey("LocationHash"));
    }

    @Test
    public void phoneNumbersNeedTwoSubscriptions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SubscriptionManager sm = (SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        ShadowSubscriptionManager shadow = shadowOf(sm);
        shadow.setActiveSubscriptionInfos(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(1).setNumber("+70000000001").buildSubscriptionInfo());
        PhoneNumbersSignal signal = new PhoneNumbersSignal(app);
        assertTrue(((a) signal.collect()).isEmpty());

        shadow.setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setNumber("+70000000001").buildSubscriptionInfo(),
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setNumber("+70000000002").buildSubscriptionInfo());
        a numbers = (a) signal.collect();
        assertEquals("+70000000001", numbers.get("1"));
        assertEquals("+70000000002", numbers.get("2"));
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void phoneStateReceiverUpdatesCallSignal() {
        CallStateSignal signal = new CallStateSignal(app, e.A);
        signal.start();
        assertNull(signal.collect());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals("missed", ((a) signal.collect()).get("event"));

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals("incomingAnswered", ((a) signal.collect()).get("event"));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        a ended = (a) signal.collect();
        assertEquals("incomingEnded", ended.get("event"));
        assertNotNull(ended.get("end"));

        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals("outgoingStarted", ((a) signal.collect()).get("event"));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals("outgoingEnded", ((a) signal.collect()).get("event"));
    }

    @Test
    public void simIdentifiersNeedThePhonePermission() {
        EnumSet<e> types = EnumSet.of(e.h1, e.i1, e.j1, e.SIM);
        SignalCollectorFactory factory = new SignalCollectorFactory(app);
        a denied = (a) ((a) factory.create(config(types, EnumSet.noneOf(e.class))).collect().get("values")).get("h1");
        assertEquals("-1", denied.get("IMEI"));
        assertEquals("-1", denied.get("IMSI"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setImei("356938035643809");
        shadowOf(tm).setSubscriberId("250991234567890");
        shadowOf(tm).setSimSerialNumber("8970199000000000001");
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.emptyList());
        a granted = (a) ((a) factory.create(config(types, EnumSet.noneOf(e.class))).collect().get("values")).get("h1");
        assertEquals("356938035643809", granted.get("IMEI"));
        assertEquals("250991234567890", granted.get("IMSI"));
        assertEquals("8970199000000000001", granted.get("SIM"));
    }

    @Test
    public void appSetIdIsPublishedForItsOwnScope() throws Exception {
        EnumSet<e> types = EnumSet.of(e.AppSetIdScopeApp, e.AppSetIdScopeDeveloper);
        SignalCollector collector = new SignalCollectorFactory(app).create(config(types, EnumSet.noneOf(e.class)));
        AppSetIdSignal appScope = (AppSetIdSignal) collector.signals.get(e.AppSetIdScopeApp);
        AppSetIdSignal developer = (AppSetIdSignal) collector.signals.get(e.AppSetIdScopeDeveloper);
        long deadline = System.currentTimeMillis() + 5000;
        while ((appScope.id == null || developer.scope == -1) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Without Play services the service answers an app-scoped ID: only the app-scope signal has it.
        a values = (a) collector.collect().get("values");
        assertEquals(36, ((String) values.get("AppSetIdScopeApp")).length());
        assertFalse(values.containsKey("AppSetIdScopeDeveloper"));
        assertEquals(1, developer.scope);
    }

    @Test
    public void cellularTypeComesFromTheServingCell() {
        EnumSet<e> types = EnumSet.of(e.AgentSignalTypeCellular);
        SignalCollectorFactory factory = new SignalCollectorFactory(app);
        a noCells = (a) factory.create(config(types, EnumSet.noneOf(e.class))).collect().get("errors");
        assertEquals("Could not get the cell type of the network", noCells.get("AgentSignalTypeCellular"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SubscriptionInfo sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(1).setSimSlotIndex(0).setMcc("250").setMnc("01").buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(sim));
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm);
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf(tm).setServiceState(inService);
        CellInfo lte = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellConnectionStatus(CellInfo.CONNECTION_PRIMARY_SERVING)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(12345).setTac(77).setMcc("250").setMnc("01").build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()).build();
        shadowOf(tm).setAllCellInfo(Collections.singletonList(lte));
        shadowOf(tm).setCallbackCellInfos(Collections.singletonList(lte));
        a values = (a) factory.create(config(types, EnumSet.noneOf(e.class))).collect().get("values");
        assertEquals("LTE", values.get("AgentSignalTypeCellular"));
        assertEquals("GSM", cellType(factory, tm, CellInfoGsmBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setCid(321).setLac(45).setMcc("250").setMnc("01").build()).build()));
        assertEquals("CDMA", cellType(factory, tm, new CellInfoCdma(CellInfo.CONNECTION_PRIMARY_SERVING, true, 0L,
                new CellIdentityCdma(7, 310, 42, 0, 0, null, null), new CellSignalStrengthCdma())));
        assertEquals("NR", cellType(factory, tm, CellInfoNrBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityNrBuilder.newBuilder().setNci(99).setTac(5).setMcc("250").setMnc("01").build()).build()));
    }

    private Object cellType(SignalCollectorFactory factory, TelephonyManager tm, CellInfo cell) {
        shadowOf(tm).setCallbackCellInfos(Collections.singletonList(cell));
        a values = (a) factory.create(config(EnumSet.of(e.AgentSignalTypeCellular), EnumSet.noneOf(e.class))).collect().get("values");
        return values.get("AgentSignalTypeCellular");
    }

    @Test
    public void noActiveSimGivesNoCells() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(null);
        assertTrue(new CellInfoCollector(app).collectCellInfo().isEmpty());
    }

    @Test
    public void serviceStateIsReusedForOneSecond() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ServiceState current = new ServiceState();
        shadowOf(tm).setServiceState(current);
        PhoneServiceStateReader reader = new PhoneServiceStateReader(app, tm);
        ServiceState earlier = new ServiceState();
        reader.serviceState = earlier;
        reader.lastUpdate = System.currentTimeMillis();
        assertSame(earlier, reader.getServiceState());
        reader.lastUpdate -= 2000L;
        assertSame(current, reader.getServiceState());
    }

    @Test
    public void serviceStateReadEndsItsThread() throws Exception {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setServiceState(new ServiceState());
        PhoneServiceStateReader reader = new PhoneServiceStateReader(app, tm);
        reader.getServiceState();
        reader.handlerThread.join(1000);
        assertFalse(reader.handlerThread.isAlive());
    }

    @Test
    public void audioFocusLossReachesObserversAndARefusalIsRetried() {
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_RINGTONE);
        AudioFocusRequester requester = new AudioFocusRequester(audioManager, new TimeoutScheduler());
        AudioStateObserver observer = new AudioStateObserver();
        requester.addListener(observer);
        assertTrue(requester.focusHeld);
        AudioFocusRequest request = shadowOf(audioManager).getLastAudioFocusRequest().audioFocusRequest;
        assertEquals(AudioAttributes.USAGE_NOTIFICATION_EVENT, request.getAudioAttributes().getUsage());

        requester.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(AudioManager.MODE_RINGTONE, observer.mode);
        assertTrue(observer.active);
        requester.removeListener(observer);
        assertFalse(requester.focusHeld);
        assertNull(requester.focusRequest);
        requester.release();

        shadowOf(audioManager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        AudioFocusRequester refused = new AudioFocusRequester(audioManager, new TimeoutScheduler());
        refused.addListener(new AudioStateObserver());
        assertFalse(refused.focusHeld);
        assertEquals(1, refused.retryCount);
        assertNotNull(refused.handler);
        refused.release();

        // The mode listener hears each mode change on its own thread until its last observer leaves.
        AudioModeListener modes = new AudioModeListener(audioManager);
        AudioStateObserver heard = new AudioStateObserver();
        modes.addListener(heard);
        assertTrue(modes.active);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        shadowOf(modes.handlerThread.getLooper()).idle();
        assertEquals(AudioManager.MODE_IN_CALL, heard.mode);
        modes.removeListener(heard);
        assertFalse(modes.active);
        modes.release();
    }

    @Test
    public void screenStateReceiverStartsAndStopsTheTicker() {
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        TimeoutScheduler scheduler = new TimeoutScheduler();
        ScreenStateMonitor monitor = new ScreenStateMonitor(app, audioManager, scheduler);
        AudioStateObserver observer = new AudioStateObserver();
        monitor.addListener(observer);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, observer.mode);
        assertNotNull(monitor.screenReceiver);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertFalse(monitor.screenOn);
        assertNull(scheduler.executor);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertTrue(monitor.screenOn);
        assertNotNull(scheduler.executor);

        monitor.removeListener(observer);
        assertNull(monitor.screenReceiver);
        assertNull(scheduler.executor);
    }
}
