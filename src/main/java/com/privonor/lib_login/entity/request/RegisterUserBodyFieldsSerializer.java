/*
 * Converts registration request fields to and from any kotlinx.serialization format as one
 * structure with eight keyed elements: seven strings and one boolean. The static block builds the
 * shared descriptor, and its element order fixes the index that deserialize and serialize use for
 * each key. Decoding either reads all elements in order or loops over whatever indices the format
 * reports, collecting a bit mask of the ones seen. That mask and the values are passed together to
 * the RegisterUserBodyFields constructor.
 */
package com.privonor.lib_login.entity.request;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless apart from its static fields, so the one INSTANCE can be reused for every encode and
 * decode.
 */
public final class RegisterUserBodyFieldsSerializer implements GeneratedSerializer {
    public static final RegisterUserBodyFieldsSerializer INSTANCE;
    /**
     * The descriptor is shared by every call; its element positions 0 to 7 are the indices that
     * both directions rely on.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RegisterUserBodyFieldsSerializer registerUserBodyFieldsSerializer = new RegisterUserBodyFieldsSerializer();
        INSTANCE = registerUserBodyFieldsSerializer;
        // The count of 8 must match the number of addElement calls below, and each name is the key
        // written on the wire. The false flag marks an element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.RegisterUserBodyFields", registerUserBodyFieldsSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("given_name", false);
        pluginGeneratedSerialDescriptor.addElement("family_name", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("bday", false);
        pluginGeneratedSerialDescriptor.addElement("gender", false);
        pluginGeneratedSerialDescriptor.addElement("country_name", false);
        pluginGeneratedSerialDescriptor.addElement("promo_email_agreement", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Position in this array matches descriptor index: indices 0 to 6 are strings and index 7
        // is the boolean.
        KSerializer kSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        Decoder decoder3 = decoder2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder3.beginStructure(pluginGeneratedSerialDescriptor);
        // The locals are named out of index order: str5 holds index 0 (username), str3 holds 1,
        // str2 holds 2, str7 holds 3, str6 holds 4, str4 holds 5 and str holds 6. Strings stay
        // null and the boolean stays false until their element is read.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean z = false;
        String str7 = null;
        boolean z2 = true;
        // i is the presence mask, with bit n set once element n has been read.
        int i = 0;
        if (beginStructure.decodeSequentially()) {
            // All elements come in order; every bit of the presence mask is set
            str5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            str7 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            str6 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
            z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 7);
            // 255 is 0b11111111, so bits 0 through 7 are set, one for each of the eight elements.
            i = 255;
        } else {
            while (z2) {
                // The format can report keys in any order. -1 means no elements remain, which ends
                // the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each case ORs in its own bit. For example, reading only username and
                        // promo_email_agreement gives i = 1 | 128 = 129, and the constructor
                        // receives that mask.
                        i |= 1;
                        break;
                    case 1:
                        str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str7 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str6 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 7);
                        i |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Closes the structure only after every element has been consumed, so the format can
        // finish reading this object.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The values go to the constructor in descriptor order, with the mask first.
        return new RegisterUserBodyFields(i, str5, str3, str2, str7, str6, str4, str, z, (SerializationConstructorMarker) null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RegisterUserBodyFields value = (RegisterUserBodyFields) obj;
        Encoder encoder2 = encoder;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor);
        // Every element is written in index order on each call, including empty strings and a
        // false agreement flag.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.username);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.givenName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.familyName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.nickname);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.bday);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, value.gender);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, value.countryName);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 7, value.promoEmailAgreement);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so it uses the library's default for this method.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
