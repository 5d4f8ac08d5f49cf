/*
 * Converts OtcResponse to and from a one-element structure holding the string "code", using
 * kotlinx.serialization. The static block creates the shared instance and descriptor that every
 * method uses. Decoding records in a bitmask whether "code" was seen, then passes that mask and
 * the value to the OtcResponse constructor.
 */
package com.privonor.lib_login.entity.response;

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

public final class OtcResponseSerializer implements GeneratedSerializer {
    public static final OtcResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // This single entry matches element index 0, and the string is not wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        OtcResponseSerializer serializer = new OtcResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.OtcResponse", serializer, 1);
        // The false flag marks "code" as not optional in the descriptor.
        serialDescriptor.addElement("code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String code_serial;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decoder_serial_result = decoder.beginStructure(serialDesc);
        int bits_serial = 0;
        String code = null;
        // Sequential mode reads index 0 directly and sets bit 1 without looking at the input key.
        if (decoder_serial_result.decodeSequentially()) {
            code_serial = decoder_serial_result.decodeStringElement(serialDesc, 0);
            bits_serial = 1;
        } else {
            boolean last_serial = true;
            // Keyed mode reads keys until -1. If "code" never appears, code stays null and the
            // bitmask stays 0 when the constructor is called, so only the mask shows the key was
            // absent.
            while (last_serial) {
                int index_serial = decoder_serial_result.decodeElementIndex(serialDesc);
                switch (index_serial) {
                    case -1:
                        last_serial = false;
                        break;
                    case 0:
                        code = decoder_serial_result.decodeStringElement(serialDesc, 0);
                        bits_serial |= 1;
                        break;
                    // Any index other than -1 or 0 has no matching element, so decoding stops with
                    // an exception.
                    default:
                        // unexpected element index
                        throw new UnknownFieldException(index_serial);
                }
            }
            code_serial = code;
        }
        decoder_serial_result.endStructure(serialDesc);
        return new OtcResponse(bits_serial, code_serial, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OtcResponse value = (OtcResponse) o;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The code is written as a plain string at index 0, the same index that deserialize reads
        // it from.
        output.encodeStringElement(serialDesc, 0, value.code);
        output.endStructure(serialDesc);
    }
}
