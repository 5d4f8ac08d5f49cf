/*
 * Converts a request body that holds a single required "username" string to and from
 * kotlinx.serialization formats. The descriptor built in the static block has one element at index
 * 0. deserialize tracks whether that element was seen in a one-bit mask and passes the mask with
 * the value to the ResendAccountConfirmationEmailBody constructor, while serialize writes the
 * username back under the same key.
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

public final class ResendAccountConfirmationEmailBodySerializer implements GeneratedSerializer {
    public static final ResendAccountConfirmationEmailBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ResendAccountConfirmationEmailBodySerializer resendAccountConfirmationEmailBodySerializer = new ResendAccountConfirmationEmailBodySerializer();
        INSTANCE = resendAccountConfirmationEmailBodySerializer;
        // The element count of 1 must equal the single addElement call. Here false means the key
        // is not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.ResendAccountConfirmationEmailBody", resendAccountConfirmationEmailBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry, at the same index 0 as "username" in the descriptor.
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
        // str stays null and mask i stays 0 if the format reports no username element.
        String str = null;
        boolean z = true;
        int i = 0;
        if (beginStructure.decodeSequentially()) {
            // The only element comes first; its presence bit is set
            str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            // Mask value 1 is bit 0, meaning the username was read.
            i = 1;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 signals that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // A repeated username key overwrites str, and the mask stays 1.
                    i = 1;
                } else {
                    // Only index 0 exists, so any other index is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // When no username arrived, this call receives mask 0 and a null string.
        return new ResendAccountConfirmationEmailBody(i, str, (SerializationConstructorMarker) null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ResendAccountConfirmationEmailBody value = (ResendAccountConfirmationEmailBody) obj;
        Encoder encoder2 = encoder;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor);
        // Always writes the username under index 0, then closes the structure.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.username);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
