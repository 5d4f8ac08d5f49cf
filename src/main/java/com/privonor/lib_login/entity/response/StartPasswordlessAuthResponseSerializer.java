/*
 * Converts StartPasswordlessAuthResponse to and from a structure holding one string element,
 * operation_id, at index 0. The descriptor built in the static block is shared by getDescriptor,
 * deserialize and serialize. Decoding reads the element directly when the format is sequential, or
 * loops on decodeElementIndex until -1 otherwise. It passes a presence mask and the string to the
 * constructor.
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

public final class StartPasswordlessAuthResponseSerializer implements GeneratedSerializer {
    /**
     * Field initializers run before the static block in textual order, so INSTANCE exists when the
     * descriptor is constructed with it.
     */
    public static final StartPasswordlessAuthResponseSerializer INSTANCE = new StartPasswordlessAuthResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Stays null if operation_id never appears; the mask then stays 0.
        String operationId = null;
        // one bit per element that has been read
        int seenMask = 0;
        if (sequential) {
            operationId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            // Sequential decoding always covers index 0, so bit 1 is set directly rather than
            // OR-ed.
            seenMask = 1;
        } else {
            int reading = 1;
            do {
                if (reading == 0) break;
                // Example: input with only operation_id yields 0 then -1, giving seenMask 1 and
                // the decoded string. An empty structure yields -1 straight away and leaves
                // seenMask 0.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case 0: {
                        operationId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case -1: {
                        reading = 0;
                        break;
                    }
                    // Reached for any index the one-element descriptor does not define.
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            } while (true);
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, then operationId, matching the constructor's parameter order.
        return new StartPasswordlessAuthResponse(seenMask, operationId, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        StartPasswordlessAuthResponse startPasswordlessAuthResponse = (StartPasswordlessAuthResponse) object;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The field is written at index 0 under the name operation_id from the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, startPasswordlessAuthResponse.operationId);
        compositeEncoder.endStructure(serialDescriptor);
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
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.StartPasswordlessAuthResponse", INSTANCE, 1);
        // The wire key uses an underscore, unlike the Java field operationId; false marks the
        // element as not optional.
        pluginGeneratedSerialDescriptor.addElement("operation_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
