/*
 * Converts a GetDevicesResponse to and from a kotlinx.serialization structure with four elements:
 * three strings and one int. The descriptor, childSerializers, deserialize and serialize all
 * depend on the same index order: device 0, id 1, last_used_at 2, type 3. A change in any one of
 * them has to be mirrored in the other three. deserialize collects the values and a bit mask of
 * the elements it saw, then passes both to the GetDevicesResponse constructor in that index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Maps a device entry with four elements: device, id, last_used_at and type.
 */
public final class GetDevicesResponseSerializer implements GeneratedSerializer {
    public static final GetDevicesResponseSerializer INSTANCE = new GetDevicesResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 4 must equal the number of addElement calls below, and each addElement call
        // passes false, so none of the four is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.GetDevicesResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("device", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("last_used_at", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The single string serializer serves indices 0, 2 and 3, and IntSerializer sits at index
        // 1 for id.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String type;
        String device;
        String lastUsedAt;
        int id;
        // bit mask of the elements that were decoded
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode all four elements are read in index order, so the mask is the full
        // 1|2|4|8 = 15.
        if (compositeDecoder.decodeSequentially()) {
            String decodedDevice = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            int decodeIntElement = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            String decodedLastUsedAt = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            type = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            lastUsedAt = decodedLastUsedAt;
            id = decodeIntElement;
            device = decodedDevice;
            seenMask = 15;
        } else {
            boolean reading = true;
            int seen = 0;
            // Until its element arrives, id keeps 0 and each string keeps null, so a missing
            // element still leaves a value in place for the constructor.
            int readId = 0;
            String readDevice = null;
            String readType = null;
            String readLastUsedAt = null;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    readDevice = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each element sets its own bit: device 1, id 2, last_used_at 4, type 8. For
                    // example, input holding only id and type gives 2|8 = 10.
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    readId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    readLastUsedAt = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    readType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // An index the descriptor does not define stops decoding with
                    // UnknownFieldException, so no response object is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            type = readType;
            lastUsedAt = readLastUsedAt;
            seenMask = seen;
            device = readDevice;
            id = readId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow the mask and then descriptor index order: device, id, lastUsedAt, type.
        return new GetDevicesResponse(seenMask, device, id, lastUsedAt, type, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        GetDevicesResponse getDevicesResponse = (GetDevicesResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Fields are written in index order 0 to 3, matching the descriptor and childSerializers.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, getDevicesResponse.device);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, getDevicesResponse.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, getDevicesResponse.lastUsedAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, getDevicesResponse.type);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
