package ru.evtatia.sdk.auth.qrAuth.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavType;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;


/**
 * Carries a nullable failure (QrFailureReason) as JSON: as a plain string inside a Bundle, and URI-encoded inside a
 * route.
 */
public final class FailureNavType extends NavType {

    public final Json.Default json;

    public FailureNavType(Json.Default json) {
        // true marks the type nullable, matching the nullable QrFailureReason KType it is registered under
        // in buildNavGraph.
        super(true);
        this.json = json;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        String bundleString = BundleStringReader.getString(bundle, "bundle", key, "key", key);
        // A missing key yields null rather than a decode error. A stored JSON null also decodes to
        // null.
        if (bundleString != null) {
            Json json = this.json;

            json.getSerializersModule();
            return json.decodeFromString(
                BuiltinSerializersKt.getNullable(QrFailureReason.Companion.serializer()), bundleString);
        }
        return null;
    }

    @Override
    public final Object parseValue(String value) {
        value.getClass();

        Json.Default json = this.json;
        String decoded = UriArgDecoder.decode(value, "decode(...)", json);
        return json.decodeFromString(
            BuiltinSerializersKt.getNullable(QrFailureReason.Companion.serializer()), decoded);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        bundle.getClass();
        key.getClass();

        Json.Default json = this.json;
        json.getSerializersModule();
        // A null reason is written as JSON null, which get reads back as null.
        bundle.putString(key, json.encodeToString(BuiltinSerializersKt.getNullable(QrFailureReason.Companion.serializer()), (QrFailureReason) value));
    }

    @Override
    public final String serializeAsValue(Object value) {

        Json.Default json = this.json;
        json.getSerializersModule();
        String encoded = Uri.encode(json.encodeToString(BuiltinSerializersKt.getNullable(QrFailureReason.Companion.serializer()), (QrFailureReason) value));
        encoded.getClass();
        return encoded;
    }

}
