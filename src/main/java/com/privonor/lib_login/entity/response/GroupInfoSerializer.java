/*
 * Converts a GroupInfo to and from a kotlinx.serialization structure with four elements: id (int),
 * is_default and is_deletable (booleans), and name (string). The descriptor fixes the index order
 * 0 to 3, and childSerializers, deserialize and serialize all follow it. deserialize either reads
 * the four elements in sequence or loops over whatever indices the decoder reports, recording each
 * one in a bit mask. It then passes the mask and the values to the GroupInfo constructor.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A single shared instance serves as this serializer, and its descriptor is built once in the
 * static block.
 */
public final class GroupInfoSerializer implements GeneratedSerializer {
    public static final GroupInfoSerializer INSTANCE = new GroupInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 4 has to match the four addElement calls that follow, and false marks
        // each of them as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.GroupInfo", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("is_default", false);
        pluginGeneratedSerialDescriptor.addElement("is_deletable", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slots line up with descriptor indices: IntSerializer for id, BooleanSerializer twice for
        // the two flags, StringSerializer for name.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int id;
        boolean isDefault;
        boolean isDeletable;
        String name;
        // bit mask of the elements that were decoded
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads indices 0 to 3 in order, so all four bits are set and the mask
        // is 15.
        if (compositeDecoder.decodeSequentially()) {
            int decodedId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            boolean decodedIsDefault = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            boolean decodedIsDeletable = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            id = decodedId;
            isDeletable = decodedIsDeletable;
            seenMask = 15;
            isDefault = decodedIsDefault;
        } else {
            boolean reading = true;
            // Unread flags default to false and an unread id defaults to 0, so a value of false or
            // 0 on its own cannot show whether the element was present; only the mask can.
            boolean readIsDefault = false;
            boolean readIsDeletable = false;
            int seen = 0;
            String readName = null;
            int readId = 0;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    readId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // Bits follow the index: id 1, is_default 2, is_deletable 4, name 8. For
                    // example, a group sent with only id and name gives 1|8 = 9.
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    readIsDefault = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    readIsDeletable = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    readName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException before
                    // endStructure is called.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            id = readId;
            name = readName;
            isDefault = readIsDefault;
            isDeletable = readIsDeletable;
            seenMask = seen;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in descriptor order: id,
        // isDefault, isDeletable, name.
        return new GroupInfo(seenMask, id, isDefault, isDeletable, name, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        GroupInfo groupInfo = (GroupInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes all four fields in index order; the encoder receives every element, including
        // booleans that are false.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, groupInfo.id);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, groupInfo.isDefault);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, groupInfo.isDeletable);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, groupInfo.name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
