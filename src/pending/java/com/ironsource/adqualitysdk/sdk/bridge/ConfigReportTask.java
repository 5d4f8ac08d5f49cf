/*
 * Records the JSON payload, then works out a mode string from the reporting config and sends a
 * fetch task off to a background thread. The request input is built by a helper call with the app
 * package name, followed by the mode string. A callback bound to the loader goes with the task. It
 * logs and returns early when the input is empty or the tags are stopped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ConfigReportTask extends AsyncTaskBase {
    public final JSONObject payload;
    public final ConfigOwner owner;

    public ConfigReportTask(ConfigOwner configOwner, JSONObject jsonObject) {
        owner = configOwner;
        payload = jsonObject;
    }

    @Override
    public final void run() {
        ConfigLoader loader = owner.loader;
        loader.context.recorder.record(payload);
        DefaultTags tags = loader.context.tags;
        AppInfo info = loader.context.info;

        String modeResult;
        // With remote off, the mode string comes from a nested object in the local config JSON. If
        // the object or its key is absent, it falls back to config.defaultString.
        if (!((ConfigHolder) ConfigSource.current()).remoteEnabled) {
            ReportingConfig config = loader.context.getConfig();
            JSONObject configJson;
            // Only the JSON reference is read under the config's lock; the nested lookups run
            // after the lock is released.
            synchronized (config) {
                configJson = config.json;
            }
            JSONObject nested = configJson.optJSONObject(StringFog.decrypt("", ""));
            if (nested != null) {
                modeResult = nested.optString(StringFog.decrypt("", ""), config.defaultString);
            } else {
                modeResult = config.defaultString;
            }
        } else {
            modeResult = loader.context.getConfig().getNestedString();
        }

        String pkg = info.packageName;
        StringBuilder builder = new StringBuilder();
        // A null package name or mode string becomes "" here, so building the input never fails on
        // null.
        com.google.firebase.installations.remote.e.q(pkg == null ? "" : pkg, "", builder, "");
        String input = builder.append(modeResult == null ? "" : modeResult).toString();
        PayloadData payloadData = loader.context.settings.payloadData;
        Context context = loader.context.context;

        ConfigHolder holder = (ConfigHolder) ConfigSource.current();
        // True only when the holder is split and its mode differs from its default mode.
        boolean isAvailable = holder.isSplit() && holder.mode != holder.defaultMode();
        ConfigCallback callback = new ConfigCallback(loader);
        // An empty input logs an error and ends the run before any request is built or fetched.
        if (TextUtils.isEmpty(input)) {
            String tag = DefaultTags.TAG;
            EventLogger.logError(tag, tag, StringFog.decrypt("", ""), true);
            return;
        }

        ConfigRequest request = new ConfigRequest(payload, input, payloadData, context, isAvailable);
        // Stopped tags end the run after the request is built, so nothing is fetched.
        if (tags.stopped) {
            EventLogger.logDebug(DefaultTags.TAG, StringFog.decrypt("", ""));
            return;
        }

        ConfigFetchTask task = new ConfigFetchTask(tags, callback, request);
        String executorTag = ExecutorTags.TAG;
        try {
            // Each run gets its own executor. Calling shutdown right after execute lets the queued
            // task finish and then releases the thread. Failures here are reported, not rethrown.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(task);
            executor.shutdown();
        } catch (Throwable throwable) {
            ErrorReporter.report(ExecutorTags.TAG, StringFog.decrypt("", ""), throwable, false);
        }
    }
}
