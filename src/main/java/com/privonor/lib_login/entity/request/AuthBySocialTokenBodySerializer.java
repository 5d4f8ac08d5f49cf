/*
 * Maps an AuthBySocialTokenBody to a three-element structure whose wire names are access_token,
 * access_token_secret and openid, and back. Only the first element is read and written as a plain
 * string. The other two go through nullable string handling, so a null field is written and a null
 * in the input is accepted. Reading follows the same two paths as the other serializers here. It
 * either reads in fixed order in sequential mode, or loops over reported indices, setting one mask
 * bit per element seen. The mask and the values are then passed to the AuthBySocialTokenBody
 * constructor.
 */
package com.privonor.lib_login.entity.request;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthBySocialTokenBodySerializer implements GeneratedSerializer {
    public static final AuthBySocialTokenBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private AuthBySocialTokenBodySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable wraps the string serializer for indices 1 and 2, matching the nullable
        // decode and encode calls used for those elements.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int mask = 0;
        String accessToken = null;
        // Held as Object because decodeNullableSerializableElement returns Object; cast back to
        // String when the body is built.
        Object accessTokenSecret = null;
        Object openId = null;
        boolean reading = true;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            accessToken = input.decodeStringElement(desc, 0);
            // The previous value is null here because sequential mode reads each element exactly
            // once.
            accessTokenSecret = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            openId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            // 7 marks all three elements present, including the nullable ones, even if they
            // decoded to null.
            mask = 7;
        } else {
            while(reading) {
                // -1 ends the loop; indices 0 to 2 select an element.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // Passing the current value as the previous value lets a repeated element
                        // see what was decoded before it.
                        accessTokenSecret = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, accessTokenSecret);
                        // The bit is set even when the decoded value is null, so it records that
                        // the element appeared, not that it held a value.
                        mask |= 2;
                        break;
                    case 2:
                        openId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, openId);
                        mask |= 4;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.endStructure(desc);
        // Example: input with access_token and openid only gives mask 1 | 4 = 5 and a null
        // accessTokenSecret; sending access_token_secret as an explicit null instead gives mask 7
        // with the same null.
        return new AuthBySocialTokenBody(mask, accessToken, (String)accessTokenSecret, (String)openId, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthBySocialTokenBody body = (AuthBySocialTokenBody) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // accessToken is written with the non-null string call, unlike the two elements after it.
        output.encodeStringElement(desc, 0, body.accessToken);
        // A null accessTokenSecret is still written as an element, using the encoder's null form
        // rather than being skipped.
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, body.accessTokenSecret);
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, body.openId);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AuthBySocialTokenBodySerializer serializer = new AuthBySocialTokenBodySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.AuthBySocialTokenBody", serializer, 3);
        // Wire names differ from the Java field names; the position of each addElement call is the
        // index used in both methods.
        serialDescriptor.addElement("access_token", false);
        serialDescriptor.addElement("access_token_secret", false);
        serialDescriptor.addElement("openid", false);
        descriptor = serialDescriptor;
    }
}
