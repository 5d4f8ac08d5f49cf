/*
 * Converts a phone sign-in request to and from kotlinx.serialization formats. It has three
 * elements: a nullable "link_url" string, a required "phone_number" string and a "send_link"
 * boolean, at indices 0, 1 and 2 as laid out by the static descriptor. deserialize reads them
 * either all in order or one index at a time, ORs a bit into a mask for each, and passes mask and
 * values to the StartAuthByPhoneBody constructor. serialize writes all three back, using the
 * nullable path for link_url.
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

public final class StartAuthByPhoneBodySerializer implements GeneratedSerializer {
    public static final StartAuthByPhoneBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StartAuthByPhoneBodySerializer startAuthByPhoneBodySerializer = new StartAuthByPhoneBodySerializer();
        INSTANCE = startAuthByPhoneBodySerializer;
        // The count of 3 must equal the number of addElement calls, and insertion order sets
        // indices 0 to 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.StartAuthByPhoneBody", startAuthByPhoneBodySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("link_url", false);
        pluginGeneratedSerialDescriptor.addElement("phone_number", false);
        pluginGeneratedSerialDescriptor.addElement("send_link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only link_url is wrapped as nullable. phone_number must be a non-null string, and
        // send_link is a boolean.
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
        // str holds link_url, str2 holds phone_number and z2 holds send_link. z keeps the loop
        // running.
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
            // Mask 7 (0b111) means all of indices 0, 1 and 2 are present.
            i = 7;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the current str gives the decoder the earlier value if link_url
                    // appears twice.
                    str = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                    // Each case sets its own bit. For example, only link_url and phone_number give
                    // i = 1 | 2 = 3, with send_link left false.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                } else {
                    // An index outside 0 to 2 aborts with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A missing element reaches the constructor as a null or false value with its mask bit
        // clear.
        return new StartAuthByPhoneBody(i, str, str2, z2, (SerializationConstructorMarker) null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StartAuthByPhoneBody value = (StartAuthByPhoneBody) obj;
        Encoder encoder2 = encoder;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor);
        // linkUrl may be null here, and it is still written at index 0 through the nullable
        // serializer.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.linkUrl);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.phoneNumber);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.sendLink);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
