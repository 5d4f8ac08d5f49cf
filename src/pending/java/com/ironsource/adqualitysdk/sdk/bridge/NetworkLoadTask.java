package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkLoadTask extends AsyncTaskBase {
    public final String placementId;
    public final LoadRequest request;
    public final String sourceName;
    public final TaskRegistry owner;

    public NetworkLoadTask(TaskRegistry owner, LoadRequest request, String placementId, String sourceName) {
        this.owner = owner;
        this.request = request;
        this.placementId = placementId;
        this.sourceName = sourceName;
    }

    @Override
    public final void run() throws JSONException {
        JSONObject json = TaskRegistry.createRequestJson(owner, request);
        json.put(StringFog.decrypt("", ""), true);
        TaskRegistry.getResultMap(owner).put(request.unit.key, json);

        String networkVersion = request.network.getVersion();
        AdListener listener = owner.listener;
        if (StringFog.decrypt("", "").equals(networkVersion)) {
            EventLogger.logInfo(StringFog.decrypt("", ""),
                    request.unit.name + StringFog.decrypt("", ""));
            if (listener != null)
                ThreadUtils.post(new SuccessEvent(listener, placementId, EventType.SUCCESS));
        } else if (owner.isBlocked(placementId)) {
            EventLogger.logInfo(StringFog.decrypt("", ""),
                    request.unit.name + StringFog.decrypt("", ""));
            if (listener != null)
                ThreadUtils.post(new SuccessEvent(listener, placementId, EventType.SUCCESS));
            json.put(StringFog.decrypt("", ""), true);
        } else {
            ConfigHolder holder = (ConfigHolder) ConfigSource.current();
            JSONObject config;
            synchronized (holder) {
                config = holder.json;
            }
            if (!config.optBoolean(holder.flagKey)) {
                // reject a version outside the unit's supported range
                if (!TaskRegistry.ANY_VERSION.equals(networkVersion)
                        && (TextUtils.isEmpty(networkVersion)
                        || VersionUtils.compare(networkVersion, request.unit.minVersion) < 0
                        || VersionUtils.compare(networkVersion, request.unit.maxVersion) > 0)) {
                    json.put(StringFog.decrypt("", ""), false);
                    if (listener != null)
                        ThreadUtils.post(new FailureEvent(listener, placementId, FailureType.REJECTED));
                    ErrorReporter.report(StringFog.decrypt("", ""),
                            UrlEncoder.finish("", "",
                                    StringBuilders.append("", "", new StringBuilder().append(sourceName), networkVersion)),
                            null, true, true, false);
                    if (request.shouldReport()) {
                        ISAdQualityInitListener initListener = owner.getInitListener();
                        StringBuilder builder = new StringBuilder();
                        com.google.firebase.installations.remote.e.q(request.unit.name, "", builder, "");
                        ((InitFailureSink) initListener).adQualitySdkInitFailed(
                                ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                                UrlEncoder.finish("", "", builder.append(request.network.getVersion())));
                    }
                    json.remove(StringFog.decrypt("", ""));
                    return;
                }
            }
            ThreadUtils.execute(new ReadyTask(this));
            TaskRegistry.getPendingRequests(owner).add(request);
        }
        json.remove(StringFog.decrypt("", ""));
    }

    @Override
    public final void onError(Throwable throwable) {
        AdListener listener = owner.listener;
        if (listener != null)
            ThreadUtils.post(new FailureEvent(listener, placementId, FailureType.ERROR));
        ErrorReporter.report(StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + placementId,
                throwable, true, true, true);
    }
}
