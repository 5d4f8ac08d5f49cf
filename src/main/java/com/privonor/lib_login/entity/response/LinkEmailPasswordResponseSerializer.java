/*
 * Converts a LinkEmailPasswordResponse to and from a kotlinx.serialization structure holding one
 * boolean element, email_confirmation_required. The static descriptor is shared by getDescriptor,
 * deserialize and serialize, which ties the element to index 0. deserialize returns the flag
 * together with a one-bit presence mask, so the response constructor can tell an explicit false
 * from an element that was never sent.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LinkEmailPasswordResponseSerializer implements GeneratedSerializer {
    public static final LinkEmailPasswordResponseSerializer INSTANCE = new LinkEmailPasswordResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.LinkEmailPasswordResponse", INSTANCE, 1);
        // Being the only element, email_confirmation_required takes index 0, and false marks it as
        // not optional.
        pluginGeneratedSerialDescriptor.addElement("email_confirmation_required", false);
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
        // The one slot holds BooleanSerializer, matching element 0 in the descriptor.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean emailConfirmationRequired;
        // bit mask of the elements that were decoded
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the flag is read straight from index 0 and the mask is set to 1.
        if (compositeDecoder.decodeSequentially()) {
            emailConfirmationRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            // The flag starts false. If the element never arrives, the constructor receives false
            // with mask 0, whereas an explicit false arrives with mask 1.
            boolean readValue = false;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; a repeated index 0 overwrites readValue with the later value.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    readValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 throws UnknownFieldException, so a structure with
                    // extra indexed elements is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            emailConfirmationRequired = readValue;
            seenMask = seen;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the flag, matching the constructor's parameter order.
        return new LinkEmailPasswordResponse(seenMask, emailConfirmationRequired, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        LinkEmailPasswordResponse linkEmailPasswordResponse = (LinkEmailPasswordResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Always writes the boolean under index 0, whether it is true or false.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, linkEmailPasswordResponse.emailConfirmationRequired);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
