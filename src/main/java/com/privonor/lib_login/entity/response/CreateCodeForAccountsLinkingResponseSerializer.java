/*
 * Converts CreateCodeForAccountsLinkingResponse to and from a structure with one string element,
 * code, at index 0. The static block builds a shared descriptor, and both directions use that
 * descriptor and index. Decoding either reads the element straight away in sequential mode or
 * loops over keyed indexes until -1. It then hands a presence bit mask and the string to the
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

public final class CreateCodeForAccountsLinkingResponseSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, whose descriptor constructor takes INSTANCE as its
     * owning serializer.
     */
    public static final CreateCodeForAccountsLinkingResponseSerializer INSTANCE = new CreateCodeForAccountsLinkingResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Must have exactly one entry, matching the single element the descriptor declares.
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Remains null when the input lacks a code element, and seenMask stays 0 in that case.
        String code = null;
        // one bit per element that has been read
        int seenMask = 0;
        if (sequential) {
            code = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            seenMask = 1;
        } else {
            int reading = 1;
            do {
                if (reading == 0) break;
                // Example: input repeating code twice yields 0, 0, -1. The second string replaces
                // the first, and seenMask ends at 1 because OR-ing the same bit again changes
                // nothing.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case 0: {
                        code = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case -1: {
                        reading = 0;
                        break;
                    }
                    // Indexes other than 0 and -1 are rejected here rather than silently skipped.
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            } while (true);
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor receives seenMask before the value, so it can tell whether code was
        // present.
        return new CreateCodeForAccountsLinkingResponse(seenMask, code, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CreateCodeForAccountsLinkingResponse createCodeForAccountsLinkingResponse = (CreateCodeForAccountsLinkingResponse) object;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // encodeStringElement is the non-nullable path, so code is written as a plain string.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, createCodeForAccountsLinkingResponse.code);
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
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.CreateCodeForAccountsLinkingResponse", INSTANCE, 1);
        // The serialized key is code, and false declares it not optional.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
