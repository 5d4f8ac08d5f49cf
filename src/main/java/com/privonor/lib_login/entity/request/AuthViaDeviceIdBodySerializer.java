/*
 * Converts an AuthViaDeviceIdBody to and from a two-string structure named device and device_id on
 * the wire. Writing emits both fields in index order. Reading takes both in order when the decoder
 * is sequential. Otherwise it loops over the indices the input reports, setting bit 1 for device
 * and bit 2 for device_id. That mask and the two values go to the AuthViaDeviceIdBody constructor.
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

public final class AuthViaDeviceIdBodySerializer implements GeneratedSerializer {
    public static final AuthViaDeviceIdBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private AuthViaDeviceIdBodySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, at indices 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int mask = 0;
        String device = null;
        // Declared as Object even though only string reads assign it; cast to String when the body
        // is built.
        Object deviceId = null;
        boolean reading = true;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            device = input.decodeStringElement(desc, 0);
            deviceId = input.decodeStringElement(desc, 1);
            // 3 is binary 11: bit 1 for device and bit 2 for device_id.
            mask = 3;
        } else {
            while(reading) {
                // Returns -1 once the structure has no more elements, which ends the loop.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        device = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // A repeated device_id simply overwrites the earlier value; the mask bit
                        // stays set.
                        deviceId = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Only reached after the loop ends normally; an UnknownFieldException thrown inside the
        // switch skips it.
        input.endStructure(desc);
        // Example: input carrying only device gives mask 1 and a null deviceId.
        return new AuthViaDeviceIdBody(mask, device, (String)deviceId, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthViaDeviceIdBody body = (AuthViaDeviceIdBody) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Both elements are written unconditionally, in the same index order the reader expects.
        output.encodeStringElement(desc, 0, body.device);
        output.encodeStringElement(desc, 1, body.deviceId);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AuthViaDeviceIdBodySerializer serializer = new AuthViaDeviceIdBodySerializer();
        INSTANCE = serializer;
        // The count 2 matches the two addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.AuthViaDeviceIdBody", serializer, 2);
        serialDescriptor.addElement("device", false);
        // device_id is the wire name of the deviceId field and sits at index 1.
        serialDescriptor.addElement("device_id", false);
        descriptor = serialDescriptor;
    }
}
