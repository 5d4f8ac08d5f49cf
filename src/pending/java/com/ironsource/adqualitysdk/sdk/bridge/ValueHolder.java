package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ValueHolder {
    public final Object value;
    public boolean marked;
    public boolean resolved;
    public boolean consumed;

    public ValueHolder(Object o) {
        value = o;
    }

    @Override
    public final String toString() {
        if (value instanceof String) {
            return UrlEncoder.finish("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(value));
        }
        StringBuilder builder = new StringBuilder();
        return androidx.compose.animation.core.a.l(value, "", builder);
    }

    public final Number getNumber() {
        if (value instanceof Integer)
            return (Integer) value;
        else if (value instanceof Long)
            return (Long) value;
        else if (value instanceof Double)
            return (Double) value;
        return null;
    }

    public final boolean getBoolean() {
        if (value == null)
            return false;
        if (value instanceof Boolean)
            return (Boolean) value;
        if (value instanceof Integer)
            return (Integer) value != 0;
        if (value instanceof Long)
            return (Long) value != 0;
        if (value instanceof Double)
            return (Double) value != 0;
        if (value instanceof String)
            return !TextUtils.isEmpty((String) value);
        return true;
    }
}
