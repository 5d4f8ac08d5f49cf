/*
 * Converts PhoneResponse to and from a one-element structure whose "phone" entry may hold null,
 * using kotlinx.serialization. The static block creates the single instance and descriptor shared
 * by all methods. deserialize gathers the value and a bitmask of the elements it read and passes
 * both to the PhoneResponse constructor. serialize writes the field back at the same index 0.
 */
package com.privonor.lib_login.entity.response;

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

public final class PhoneResponseSerializer implements GeneratedSerializer {
    public static final PhoneResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The string serializer is wrapped as nullable so that a null phone can be read and
        // written.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PhoneResponseSerializer serializer = new PhoneResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.PhoneResponse", serializer, 1);
        // Although phone may be null, the false flag still marks the key as not optional. A null
        // value and an absent key are separate cases: null is a value, while absence leaves its
        // bit unset.
        serialDescriptor.addElement("phone", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object phone_serial;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decoder_serial_result = decoder.beginStructure(serialDesc);
        int bits_serial = 0;
        Object phone = null;
        if (decoder_serial_result.decodeSequentially()) {
            // Sequential mode reads index 0 at once and sets bit 1. It passes null because there
            // is no earlier value.
            phone_serial = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, (Object) null);
            bits_serial = 1;
        } else {
            boolean last_serial = true;
            // Keyed mode loops until -1. The input {"phone": null} sets bit 1 with a null value,
            // while {} leaves the bits at 0, also with a null value; only the bitmask tells these
            // two apart.
            while (last_serial) {
                int index_serial = decoder_serial_result.decodeElementIndex(serialDesc);
                switch (index_serial) {
                    case -1:
                        last_serial = false;
                        break;
                    case 0:
                        // The phone read so far is passed as the previous value.
                        phone = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, phone);
                        bits_serial |= 1;
                        break;
                    default:
                        // unexpected element index
                        throw new UnknownFieldException(index_serial);
                }
            }
            phone_serial = phone;
        }
        decoder_serial_result.endStructure(serialDesc);
        // The decoded Object is cast back to String for the constructor; a null value passes the
        // cast.
        return new PhoneResponse(bits_serial, (String) phone_serial, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PhoneResponse value = (PhoneResponse) o;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null phone goes through the nullable path, which hands the null to the encoder instead
        // of calling the string serializer.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.phone);
        output.endStructure(serialDesc);
    }
}
