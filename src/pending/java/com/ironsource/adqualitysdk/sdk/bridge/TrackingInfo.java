package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TrackingInfo {
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final int code;
    public final String suffix;

    public TrackingInfo(String primary, String secondary, String tertiary, int code, String suffix) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.code = code;
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        com.google.firebase.installations.remote.e.q(primary, "", sb, "");
        com.google.firebase.installations.remote.e.q(secondary, "", sb, "");
        com.google.firebase.installations.remote.e.q(tertiary, "", sb, "");
        String base = UrlEncoder.finish("", "", sb.append(code));
        if (suffix != null) {
            return UrlEncoder.finish("", "",
                    androidx.compose.animation.core.a.q(base).append(StringFog.decrypt("", "")).append(suffix));
        }
        return base;
    }
}
