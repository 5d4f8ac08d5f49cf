package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class TrackingUrlBuilder {
    public boolean enabled;

    public final String host;
    public final String path;
    public final String name;
    public final String suffix;

    public static final String SEPARATOR = StringFog.decrypt("", "");
    public static final String MIDDLE_SEPARATOR = StringFog.decrypt("", "");

    public TrackingUrlBuilder(final String str, final String str2, final String str3, final String str4) {
        this.enabled = true;
        this.host = str;
        this.path = str2;
        this.name = str3;
        this.suffix = str4;
    }

    public final String getExtraParams() {
        final String t = StringFog.decrypt("", "");
        final ConfigContainer config = (ConfigContainer) ConfigProvider.get();
        JSONObject values;
        synchronized (config) {
            values = config.values;
        }
        final String optString = values.optString(config.extraParamKey);
        if (!this.enabled || TextUtils.isEmpty((CharSequence)optString)) {
            return t;
        }
        return UrlEncoder.encode("", "", androidx.compose.animation.core.a.q(t).append(TrackingUrlBuilder.SEPARATOR).append(optString));
    }

    public String buildBaseUrl() {
        final StringBuilder builder = androidx.compose.animation.core.a.q(this.getExtraParams());
        com.google.firebase.installations.remote.e.q(this.host, "", builder, "");
        com.google.firebase.installations.remote.e.q(this.path, "", builder, "");
        com.google.firebase.installations.remote.e.q(TrackingUrlBuilder.MIDDLE_SEPARATOR, "", builder, "");
        com.google.firebase.installations.remote.e.q(this.name, "", builder, "");
        return builder.append(this.suffix).toString();
    }

    public final String buildUrl(final String str) {
        final StringBuilder builder = androidx.compose.animation.core.a.q(this.getExtraParams());
        com.google.firebase.installations.remote.e.q(this.host, "", builder, "");
        final String separator = TrackingUrlBuilder.MIDDLE_SEPARATOR;
        final StringBuilder builder1 = StringBuilderUtils.append("", "",
                StringBuilderUtils.append("", "", builder.append(separator), str)
                .append(StringFog.decrypt("", "")).append(this.path), separator);
        builder1.append(StringFog.decrypt("", ""));
        com.google.firebase.installations.remote.e.q(this.name, "", builder1, "");
        return builder1.append(this.suffix).toString();
    }
}
