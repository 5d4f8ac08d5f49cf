/*
 * Converts an email sign-in request with three elements to and from kotlinx.serialization formats:
 * a nullable "link_url" string, a required "email" string and a "send_link" boolean. The static
 * descriptor fixes them at indices 0, 1 and 2, which both directions use. deserialize builds a
 * three-bit presence mask alongside the values and hands both to the StartAuthByEmailBody
 * constructor. serialize writes all three elements, and link_url is written through a nullable
 * path so a null value reaches the format.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class StartAuthByEmailBodySerializer implements GeneratedSerializer {
    public static final StartAuthByEmailBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StartAuthByEmailBodySerializer startAuthByEmailBodySerializer = new StartAuthByEmailBodySerializer();
        INSTANCE = startAuthByEmailBodySerializer;
        // The count of 3 matches the three addElement calls. The order here decides each element's
        // index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.StartAuthByEmailBody", startAuthByEmailBodySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("link_url", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("send_link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is wrapped as nullable so link_url can carry null. Index 1 uses the plain string
        // serializer and index 2 the boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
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
        // str is index 0 (link_url), str2 is index 1 (email) and z2 is index 2 (send_link). z is
        // only the loop flag.
        String str = null;
        boolean z = true;
        boolean z2 = false;
        String str2 = null;
        int i = 0;
        if (beginStructure.decodeSequentially()) {
            // All elements come in order; every bit of the presence mask is set
            str = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, null);
            str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
            // 7 is 0b111, marking all three indices as read.
            i = 7;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The current str is passed as the previous value; for a repeated key, the
                    // decoder gets the value read before.
                    str = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                    // Bits are 1, 2 and 4 for indices 0, 1 and 2. For example, only email and
                    // send_link give i = 2 | 4 = 6.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                } else {
                    // Indices beyond 2 are not part of this structure, so decoding fails.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor receives the mask first, then the values in index order.
        return new StartAuthByEmailBody(i, str, str2, z2, (SerializationConstructorMarker) null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StartAuthByEmailBody value = (StartAuthByEmailBody) obj;
        Encoder encoder2 = encoder;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor);
        // A null linkUrl goes to the format as an explicit null for index 0, not as an omitted
        // element.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.linkUrl);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.email);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.sendLink);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
