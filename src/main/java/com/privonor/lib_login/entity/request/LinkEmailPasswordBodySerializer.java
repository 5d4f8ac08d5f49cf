/*
 * Converts a LinkEmailPasswordBody to and from a four-element structure: email, password,
 * promo_email_agreement and username, indexed 0 to 3. The agreement is a primitive int, read and
 * written with the Int element calls, while the other three are strings. deserialize either reads
 * the four indexes in order or loops over the indexes the decoder reports, setting one mask bit
 * per element, then passes the mask and values to the entity constructor. serialize writes all
 * four in index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LinkEmailPasswordBodySerializer implements GeneratedSerializer<LinkEmailPasswordBody> {
    public final static LinkEmailPasswordBodySerializer INSTANCE = new LinkEmailPasswordBodySerializer();
    /**
     * The element count of 4 must match the four addElement calls below.
     */
    public final static PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.LinkEmailPasswordBody", INSTANCE, 4);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        // Declared at index 2 as an int element, matching IntSerializer in childSerializers and
        // the Int element calls below.
        pluginGeneratedSerialDescriptor.addElement("promo_email_agreement", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order must match the descriptor: three strings with an Int at index 2.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public LinkEmailPasswordBody deserialize(final Decoder decoder) {
        String email;
        String password;
        int promoEmailAgreement;
        String username;
        int seen1;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        if (decoder2.decodeSequentially()) {
            email = decoder2.decodeStringElement(descriptor, 0);
            password = decoder2.decodeStringElement(descriptor, 1);
            promoEmailAgreement = decoder2.decodeIntElement(descriptor, 2);
            username = decoder2.decodeStringElement(descriptor, 3);
            // All four elements count as present: 1|2|4|8 = 15.
            seen1 = 15;
        } else {
            // As a primitive, the agreement cannot start as null, so it starts at 0. If the
            // element never arrives, 0 reaches the constructor with bit 4 clear in the mask.
            promoEmailAgreement = 0;
            boolean inWhile = true;
            seen1 = 0;
            email = null;
            username = null;
            password = null;
            while (inWhile) {
                int decodedIndex = decoder2.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        email = decoder2.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        password = decoder2.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        promoEmailAgreement = decoder2.decodeIntElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        username = decoder2.decodeStringElement(descriptor, 3);
                        // For example, input with email, password and username but no agreement
                        // gives seen1 = 1|2|8 = 11.
                        seen1 |= 8;
                        break;
                    case -1:
                        inWhile = false;
                        break;
                    default:
                      // Any index above 3, other than -1, is rejected here.
                      throw new UnknownFieldException(decodedIndex);
                }
            }
        }

        decoder2.endStructure(descriptor);
        // The mask and the four values are passed in index order.
        return new LinkEmailPasswordBody(seen1, email, password, promoEmailAgreement, username, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final LinkEmailPasswordBody value) {
        SerialDescriptor serialClassDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialClassDesc);
        String str = value.email;

        String email = str;
        output.encodeStringElement(descriptor, 0, email);
        str = value.password;

        String password = str;
        output.encodeStringElement(descriptor, 1, password);
        int num = value.promoEmailAgreement;

        int promoEmailAgreement = num;
        // The primitive int is written directly, with no boxing or null case.
        output.encodeIntElement(descriptor, 2, promoEmailAgreement);
        str = value.username;

        String username = str;
        output.encodeStringElement(descriptor, 3, username);

        // Closes the structure after all four elements are written.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used, which yields an empty
        // array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
