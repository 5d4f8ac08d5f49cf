package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportingConfig extends RemoteBase {
    public static final String KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String KEY_RETRY_DELAY = StringFog.decrypt("", "");
    public static final String KEY_CACHE_DURATION = StringFog.decrypt("", "");

    public final int timeoutMs;
    public final String defaultString;
    public final String nestedDefaultString;

    public ReportingConfig(ConfigData configData) {
        timeoutMs = (int) 2.0 * 60_000;
        defaultString = StringFog.decrypt("", "");
        nestedDefaultString = StringFog.decrypt("", "");
        data = configData;
    }

    public final String getNestedString() {
        final String KEY_INNER = StringFog.decrypt("", "");
        final String KEY_INNER_STRING = StringFog.decrypt("", "");
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        JSONObject nested = json.optJSONObject(KEY_INNER);
        if (nested != null)
            return nested.optString(KEY_INNER_STRING, nestedDefaultString);
        return nestedDefaultString;
    }

    public final long getCacheDurationMs() {
        JSONObject thisJson;
        synchronized (this) {
            thisJson = json;
        }
        return thisJson.optLong(KEY_CACHE_DURATION, 0);
    }

    public final long getRetryDelayMs() {
        JSONObject thisJson;
        synchronized (this) {
            thisJson = json;
        }
        return thisJson.optLong(KEY_RETRY_DELAY, 0);
    }

    public final int getRequestLimit() {
        if (((ConfigHolder) ConfigSource.current()).remoteEnabled) {
            JSONObject thisJson;
            synchronized (this) {
                thisJson = json;
            }
            boolean isRemote = thisJson.optBoolean(StringFog.decrypt("", ""));
            if (isRemote)
                return getMaxSize();
        }
        return getJson().optInt(StringFog.decrypt("", ""), 9850);
    }

    public final int getBatchSize() {
        JSONObject thisJson;
        synchronized (this) {
            thisJson = json;
        }
        return thisJson.optInt(StringFog.decrypt("", ""), 40);
    }

    public final List getMergedList() {
        JSONObject extra = data.extras;
        String key = data.key;
        List result = new ArrayList();
        String tag = ListUtils.TAG;
        JSONArray arr = extra.optJSONArray(key);
        if (arr != null) {
            result = ListUtils.toList(arr);
        }
        JSONObject thisJson;
        synchronized (this) {
            thisJson = json;
        }
        String listKey = StringFog.decrypt("", "");
        List configList = new ArrayList();
        JSONArray arr2 = thisJson.optJSONArray(listKey);
        if (arr2 != null) {
            configList = ListUtils.toList(arr2);
        }
        result.addAll(configList);
        return result;
    }

    public final int getMaxSize() {
        JSONObject thisJson;
        synchronized (this) {
            thisJson = json;
        }
        return thisJson.optInt(StringFog.decrypt("", ""), 1000000);
    }
}
