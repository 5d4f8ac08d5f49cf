/*
 * Converts UrlToLinkSocialNetworkResponse to and from a structure with one string element, url, at
 * index 0. A single descriptor from the static block drives both directions. deserialize fills a
 * local string and a presence bit, through either the sequential fast path or a keyed loop ending
 * at -1, then builds the response from them. serialize writes the url element and closes the
 * structure.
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

public final class UrlToLinkSocialNetworkResponseSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, because that block builds the descriptor with
     * INSTANCE.
     */
    public static final UrlToLinkSocialNetworkResponseSerializer INSTANCE = new UrlToLinkSocialNetworkResponseSerializer();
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
        // Left null when no url element appears, in which case seenMask stays 0.
        String url = null;
        // one bit per element that has been read
        int seenMask = 0;
        if (sequential) {
            url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            // The sequential path always decodes index 0, so the mask is set to 1 directly.
            seenMask = 1;
        } else {
            int reading = 1;
            do {
                if (reading == 0) break;
                // Example: input with url yields 0 and then -1, so the loop exits with seenMask 1
                // and url set. Any other index falls to the default branch.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case 0: {
                        url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case -1: {
                        reading = 0;
                        break;
                    }
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            } while (true);
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // seenMask precedes url in the constructor call, matching the order deserialize builds
        // them.
        return new UrlToLinkSocialNetworkResponse(seenMask, url, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // An object of any other type fails with ClassCastException before anything is encoded.
        UrlToLinkSocialNetworkResponse urlToLinkSocialNetworkResponse = (UrlToLinkSocialNetworkResponse) object;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure and endStructure must bracket the element writes.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, urlToLinkSocialNetworkResponse.url);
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
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UrlToLinkSocialNetworkResponse", INSTANCE, 1);
        // The only element; false declares the url key not optional.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
