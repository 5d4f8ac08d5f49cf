package ru.cydatia.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.UUID;

import ru.cydatia.sdk.exc.ServerError;

/**
 * The SDK's shared helpers: numbers from settings, server URLs, sending and reading answers.
 */
public final class SdkUtils {

    /** 1 while the app is in the foreground, 2 in the background, 0 before the first activity. */
    public static volatile int appState;

    /** A tracking period the app asked for, in minutes; null for none. */
    public static volatile Integer trackingPeriodMinutes;

    /** How long the last tracking send took, in ms. */
    public static volatile int lastSendMs;

    private SdkUtils() {
    }

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static void logError(String message, Throwable e) {
        Log.e("Cybertonica", message, e);
    }

    /** A setting given in seconds, in milliseconds (for timeouts and delays). */
    public static int parseInt(String value) {
        return toInt(value) * 1000;
    }

    public static int toInt(String value) {
        return Integer.parseInt(value.trim());
    }

    public static float parseFloat(String value) {
        return Float.parseFloat(value.trim());
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The server base URL from the configuration with the given path. */
    public static URL buildUrl(String path) throws MalformedURLException {
        return new URL(ConfigStore.getValue(ConfigurationKey.SERVER_BASE_URL) + path);
    }

    public static URL toUrl(String path) throws MalformedURLException {
        return buildUrl(path);
    }

    /** Takes the server's answer: the encrypted alerts it sends and its dynamic configuration. */
    public static void processResponse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        if (json.has("alerts")) {
            TrackingManager.instance.deviceKey = json.getString("alerts");
        }
        ConfigStore.applyRemoteConfig(json);
    }

    /** Sends the gathered fingerprint, encrypted and compressed, and takes the answer. */
    public static void sendFingerprint(JSONObject data) {
        try {
            String text = HttpTransport.INSTANCE.post(
                    toUrl(ConfigStore.getValue(ConfigurationKey.SERVER_FINGERPRINT_SUFFIX)), data.toString(), true);
            processResponse(text);
        } catch (Exception e) {
            logError("Cannot send Fingerprint: " + e.getMessage(), e);
        }
    }

    /** Sends one event of the app to the server's event log. */
    public static void handleEvent(JSONObject event) {
        try {
            HttpTransport.INSTANCE.post(
                    toUrl(ConfigStore.getValue(ConfigurationKey.SERVER_LOGEVENT_SUFFIX)), event.toString(), true);
        } catch (Exception e) {
            logError("Cannot send event: " + e.getMessage(), e);
        }
    }

    /** Sends the points of a second version captcha answer for the task. */
    public static void submit(String taskId, Collection points) throws Exception {
        JSONArray list = new JSONArray();
        for (Object item : points) {
            Pair point = (Pair) item;
            list.put(new JSONArray().put(point.first).put(point.second));
        }
        JSONObject data = new JSONObject().put("captcha_id", taskId).put("points", list);
        try {
            HttpTransport.INSTANCE.post(buildUrl("/api/v2/captcha/verify"), data.toString(), false);
        } catch (MalformedURLException e) {
            throw new ServerError("Cannot verify captcha on server", e);
        }
    }
}
