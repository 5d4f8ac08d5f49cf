/*
 * Converts a PasswordAuthBody to and from a structure with two string elements, username at index
 * 0 and password at index 1. deserialize reads them either in fixed order or in whatever order the
 * decoder reports, tracking arrivals in a two-bit mask passed to the entity constructor. serialize
 * writes both in index order.
 */
package com.privonor.lib_login.entity.request;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasswordAuthBodySerializer implements GeneratedSerializer<PasswordAuthBody> {
    public final static PasswordAuthBodySerializer INSTANCE = new PasswordAuthBodySerializer();
    public final static PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.PasswordAuthBody", INSTANCE, 2);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The element order here fixes username at index 0 and password at index 1. Every method
        // below depends on these indexes.
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Both element serializers are plain strings, in descriptor order.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public PasswordAuthBody deserialize(final Decoder decoder) {
        String username;
        String password;
        int seen1;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        if (decoder2.decodeSequentially()) {
            username = decoder2.decodeStringElement(descriptor, 0);
            password = decoder2.decodeStringElement(descriptor, 1);
            // Both elements count as present: 3 = 1|2.
            seen1 = 3;
        } else {
            boolean inWhile = true;
            seen1 = 0;
            username = null;
            password = null;
            // Input that gives password before username is handled, since each case fills its own
            // variable. If only password is present, seen1 = 2.
            while (inWhile) {
                int decodedIndex = decoder2.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        username = decoder2.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        password = decoder2.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case -1:
                        inWhile = false;
                        break;
                    default:
                      // Any index other than 0, 1 or -1 is rejected with UnknownFieldException.
                      throw new UnknownFieldException(decodedIndex);
                }
            }
        }

        decoder2.endStructure(descriptor);
        // The mask is passed first, so the constructor can see which of the two strings were read.
        return new PasswordAuthBody(seen1, username, password, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final PasswordAuthBody value) {
        SerialDescriptor serialClassDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialClassDesc);
        String str = value.username;

        String username = str;
        // The string is written as given. This serializer does not transform it.
        output.encodeStringElement(descriptor, 0, username);
        str = value.password;

        String password = str;
        output.encodeStringElement(descriptor, 1, password);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used, which yields an empty
        // array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
