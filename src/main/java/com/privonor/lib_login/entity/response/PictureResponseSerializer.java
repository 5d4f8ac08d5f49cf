/*
 * Converts PictureResponse to and from a one-element structure holding the string "picture", using
 * kotlinx.serialization. The static block creates the shared instance and descriptor that every
 * method reads. deserialize records in a bitmask whether "picture" was seen and passes that mask
 * and the value to the PictureResponse constructor. serialize writes the value back at index 0.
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

public final class PictureResponseSerializer implements GeneratedSerializer {
    public static final PictureResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // This single entry matches element index 0, and the picture string is not wrapped as
        // nullable.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PictureResponseSerializer serializer = new PictureResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.PictureResponse", serializer, 1);
        // The false flag marks "picture" as not optional, and the element count 1 above must match
        // this single addElement call.
        serialDescriptor.addElement("picture", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String picture_serial;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decoder_serial_result = decoder.beginStructure(serialDesc);
        int bits_serial = 0;
        String picture = null;
        // Sequential mode reads the element without an index lookup, so bit 1 is set
        // unconditionally.
        if (decoder_serial_result.decodeSequentially()) {
            picture_serial = decoder_serial_result.decodeStringElement(serialDesc, 0);
            bits_serial = 1;
        } else {
            boolean last_serial = true;
            // Keyed mode reads keys until -1. Input without "picture" leaves the value null and
            // the bits at 0, and the constructor receives both.
            while (last_serial) {
                int index_serial = decoder_serial_result.decodeElementIndex(serialDesc);
                switch (index_serial) {
                    case -1:
                        last_serial = false;
                        break;
                    case 0:
                        picture = decoder_serial_result.decodeStringElement(serialDesc, 0);
                        bits_serial |= 1;
                        break;
                    // An index outside 0 has no element here, so decoding ends with an exception.
                    default:
                        // unexpected element index
                        throw new UnknownFieldException(index_serial);
                }
            }
            picture_serial = picture;
        }
        decoder_serial_result.endStructure(serialDesc);
        return new PictureResponse(bits_serial, picture_serial, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PictureResponse value = (PictureResponse) o;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The picture is written as a plain string at index 0, the index deserialize reads.
        output.encodeStringElement(serialDesc, 0, value.picture);
        output.endStructure(serialDesc);
    }
}
