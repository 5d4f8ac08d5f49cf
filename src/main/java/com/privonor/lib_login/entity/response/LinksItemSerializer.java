/*
 * Converts LinksItem objects to and from a two-element structure with kotlinx.serialization:
 * "auth_url" is a plain string and "provider" is a nullable Platform. The static block builds the
 * one shared instance and descriptor, and every method reads that descriptor. Element indices 0
 * and 1 must therefore agree across the descriptor, childSerializers, deserialize and serialize.
 * Decoding collects the values plus a bitmask of the elements it saw, then hands both to the
 * LinksItem constructor.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;
import com.privonor.lib_login.entity.common.Platform;
import com.privonor.lib_login.entity.common.PlatformSerializer;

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

public final class LinksItemSerializer implements GeneratedSerializer {
    public static final LinksItemSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries line up by index with the descriptor's elements, and only the provider slot is
        // wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlatformSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        LinksItemSerializer serializer = new LinksItemSerializer();
        INSTANCE = serializer;
        // The element count 2 must equal the number of addElement calls that follow, and the false
        // flag marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.LinksItem", serializer, 2);
        // The wire key "auth_url" differs from the field authUrl, so changing this string changes
        // the key expected in input and written in output.
        serialDescriptor.addElement("auth_url", false);
        serialDescriptor.addElement("provider", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String authUrl_serial;
        Object provider_serial;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decoder_serial_result = decoder.beginStructure(serialDesc);
        int bits_serial = 0;
        String authUrl = null;
        // In sequential mode both elements are read in declared order with no index lookup, so
        // every bit is set: 3 is 1 for auth_url plus 2 for provider.
        if (decoder_serial_result.decodeSequentially()) {
            authUrl_serial = decoder_serial_result.decodeStringElement(serialDesc, 0);
            provider_serial = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 1, PlatformSerializer.INSTANCE, (Object) null);
            bits_serial = 3;
        } else {
            Object provider = null;
            boolean last_serial = true;
            // Keyed mode takes keys in whatever order the input gives them, until
            // decodeElementIndex returns -1. Input holding only "auth_url" leaves the bits at 1
            // and provider null.
            while (last_serial) {
                int index_serial = decoder_serial_result.decodeElementIndex(serialDesc);
                switch (index_serial) {
                    case -1:
                        last_serial = false;
                        break;
                    case 0:
                        authUrl = decoder_serial_result.decodeStringElement(serialDesc, 0);
                        bits_serial |= 1;
                        break;
                    case 1:
                        // The provider read so far is passed back in as the previous value.
                        provider = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 1, PlatformSerializer.INSTANCE, provider);
                        bits_serial |= 2;
                        break;
                    default:
                        // unexpected element index
                        throw new UnknownFieldException(index_serial);
                }
            }
            authUrl_serial = authUrl;
            provider_serial = provider;
        }
        // The structure is closed only after the loop ends, and before the object is built.
        decoder_serial_result.endStructure(serialDesc);
        return new LinksItem(bits_serial, authUrl_serial, (Platform) provider_serial, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LinksItem value = (LinksItem) o;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // authUrl goes through the non-null string writer, while provider uses the nullable path.
        output.encodeStringElement(serialDesc, 0, value.authUrl);
        output.encodeNullableSerializableElement(serialDesc, 1, PlatformSerializer.INSTANCE, value.provider);
        output.endStructure(serialDesc);
    }
}
