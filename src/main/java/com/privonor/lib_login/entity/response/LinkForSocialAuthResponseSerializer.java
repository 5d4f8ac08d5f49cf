/*
 * Converts a LinkForSocialAuthResponse to and from a kotlinx.serialization structure with one
 * string element, url. The descriptor built in the static block gives url index 0 and is shared by
 * getDescriptor, deserialize and serialize. deserialize builds the response from the decoded url
 * plus a bit mask showing whether url was present, and serialize writes url back under the same
 * index.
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

public final class LinkForSocialAuthResponseSerializer implements GeneratedSerializer {
    /**
     * This instance is assigned before the static block runs, because the descriptor constructor
     * takes it as its serializer.
     */
    public static final LinkForSocialAuthResponseSerializer INSTANCE = new LinkForSocialAuthResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.LinkForSocialAuthResponse", INSTANCE, 1);
        // url is added first, so it is index 0, and false marks it as not optional.
        pluginGeneratedSerialDescriptor.addElement("url", false);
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
        // Slot 0 is the string serializer for url, in the same order as the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String url;
        // bit mask of the elements that were decoded
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the decoder reads in order, url is decoded directly and the mask becomes 1.
        if (compositeDecoder.decodeSequentially()) {
            url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            int seen = 0;
            // url starts as null, so input without the element yields url null and mask 0.
            url = null;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    // -1 means the decoder has no more elements; any index 0 read before that sets
                    // bit 0.
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Unknown indices abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = seen;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Passes the mask first, then url, in the order the constructor declares them.
        return new LinkForSocialAuthResponse(seenMask, url, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        LinkForSocialAuthResponse linkForSocialAuthResponse = (LinkForSocialAuthResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // url is written as a plain string element at index 0, the same slot deserialize reads.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, linkForSocialAuthResponse.url);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
