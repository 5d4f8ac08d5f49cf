/*
 * Converts a GetCodeResponse to and from a kotlinx.serialization structure that has one string
 * element, login_url. The static block builds the descriptor once, and getDescriptor, deserialize
 * and serialize all use that same object, so index 0 means login_url in every method. deserialize
 * records in a bit mask whether login_url arrived and passes that mask, with the value, to the
 * GetCodeResponse constructor. serialize writes the field back under the same index.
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

public final class GetCodeResponseSerializer implements GeneratedSerializer {
    /**
     * The descriptor built in the static block below receives this instance, so INSTANCE must be
     * assigned first; Java runs static initializers in textual order, and this field comes before
     * the block.
     */
    public static final GetCodeResponseSerializer INSTANCE = new GetCodeResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.GetCodeResponse", INSTANCE, 1);
        // The false argument marks login_url as not optional, and being the first element added
        // makes it index 0.
        pluginGeneratedSerialDescriptor.addElement("login_url", false);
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
        // Entries follow descriptor index order, so slot 0 holds the string serializer used for
        // login_url.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String loginUrl;
        // bit mask of the elements that were decoded
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format promises elements strictly in descriptor order, login_url is read
        // directly and bit 0 is set without asking the decoder for indices.
        if (compositeDecoder.decodeSequentially()) {
            loginUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            int seen = 0;
            loginUrl = null;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal; if index 0 arrives twice, the later
                // value overwrites loginUrl.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    loginUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // If login_url never arrives, loginUrl stays null and the mask stays 0, and
                    // the constructor receives exactly that.
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = seen;
        }
        // endStructure is called only after every element has been read, so the decoder can close
        // the object before the response is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new GetCodeResponse(seenMask, loginUrl, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        GetCodeResponse getCodeResponse = (GetCodeResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, getCodeResponse.loginUrl);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
