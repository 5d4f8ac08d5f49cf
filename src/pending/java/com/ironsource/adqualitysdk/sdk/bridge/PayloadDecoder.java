package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class PayloadDecoder {
    public static final Charset CHARSET = Charset.forName(StringFog.decrypt("", ""));

    public static byte[] decryptPayload(byte[] data, CipherEnvelope envelope, KeySpec keySpec) {
        if (data.length < 29) {
            androidx.media3.database.a.u(UrlEncoder.finish("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(data.length)));
            return null;
        }
        // the first byte holds the salt length; the salt follows it, then the payload
        int saltLength = (data[0] & 0xFF) + 1;
        if (saltLength > data.length) {
            androidx.media3.database.a.u(StringFog.decrypt("", ""));
            return null;
        }
        byte[] salt = Arrays.copyOfRange(data, 1, saltLength);
        byte[] payload = Arrays.copyOfRange(data, saltLength, data.length);
        if (payload.length < 16) {
            androidx.media3.database.a.u(StringFog.decrypt("", ""));
            return null;
        }
        byte[] info = new byte[KeySpec.SALT.length + 3];
        System.arraycopy(KeySpec.SALT, 0, info, 0, KeySpec.SALT.length);
        info[KeySpec.SALT.length] = 0;
        info[KeySpec.SALT.length + 1] = 1;
        info[KeySpec.SALT.length + 2] = 2;

        byte[] keyMaterial = keySpec.deriveKey(envelope.data, salt, info);
        byte[] key = envelope.key.getBytes(CHARSET);
        return keySpec.decrypt(keyMaterial, salt, payload, key);
    }
}
