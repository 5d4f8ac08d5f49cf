/*
 * Maps a request body with a single "username" string to and from kotlinx.serialization formats.
 * The static descriptor defines that one element at index 0. deserialize records its presence as
 * bit 0 of a mask handed to the ResetPasswordBody constructor, and serialize writes the same
 * element back.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ResetPasswordBodySerializer implements GeneratedSerializer {
    public static final ResetPasswordBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ResetPasswordBodySerializer resetPasswordBodySerializer = new ResetPasswordBodySerializer();
        INSTANCE = resetPasswordBodySerializer;
        // The count of 1 matches the one element added next. The false flag means the key is not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.ResetPasswordBody", resetPasswordBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 holds the string serializer for "username".
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        Decoder decoder3 = decoder2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder3.beginStructure(pluginGeneratedSerialDescriptor);
        // Stays null with mask 0 until a username element is decoded.
        String str = null;
        boolean z = true;
        int i = 0;
        if (beginStructure.decodeSequentially()) {
            // The only element comes first; its presence bit is set
            str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            // Sets bit 0 to show that index 0 was read.
            i = 1;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the read loop because no elements remain.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // A repeated key replaces the earlier value; the mask is still 1.
                    i = 1;
                } else {
                    // Any index other than 0 is outside the descriptor and stops decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask and the possibly null username are passed on together.
        return new ResetPasswordBody(i, str, (SerializationConstructorMarker) null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ResetPasswordBody value = (ResetPasswordBody) obj;
        Encoder encoder2 = encoder;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes the username at index 0 on every call.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.username);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
