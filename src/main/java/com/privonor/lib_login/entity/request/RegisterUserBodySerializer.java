/*
 * Converts a RegisterUserBody to and from a six-element structure: username, email and password as
 * strings, accept_consent as a nullable Boolean, promo_email_agreement as a nullable Int, and
 * fields as a nullable nested RegisterUserBodyFields handled by RegisterUserBodyFieldsSerializer.
 * The static descriptor fixes indexes 0 to 5, and childSerializers, deserialize and serialize must
 * agree with it index by index. deserialize reads either all six in order or the indexes the
 * decoder reports, setting one mask bit per element, then passes the mask and values to the entity
 * constructor. serialize writes all six in index order and passes nulls on to the encoder.
 */
package com.privonor.lib_login.entity.request;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RegisterUserBodySerializer implements GeneratedSerializer<RegisterUserBody> {
    public final static RegisterUserBodySerializer INSTANCE = new RegisterUserBodySerializer();
    /**
     * The element count of 6 must match the six addElement calls below.
     */
    public final static PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.RegisterUserBody", INSTANCE, 6);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        // The three nullable elements from here on are still declared non-optional. Nullability
        // only lets their value be null.
        pluginGeneratedSerialDescriptor.addElement("accept_consent", false);
        pluginGeneratedSerialDescriptor.addElement("promo_email_agreement", false);
        pluginGeneratedSerialDescriptor.addElement("fields", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index 5 delegates to the nested serializer, wrapped by getNullable so that a null fields
        // value is accepted. Indexes 3 and 4 are wrapped the same way.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RegisterUserBodyFieldsSerializer.INSTANCE)};
    }

    @Override
    public RegisterUserBody deserialize(final Decoder decoder) {
        String email;
        String password;
        String username;
        Boolean acceptConsent;
        Integer promoEmailAgreement;
        RegisterUserBodyFields fields;
        int seen1;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        if (decoder2.decodeSequentially()) {
            username = decoder2.decodeStringElement(descriptor, 0);
            email = decoder2.decodeStringElement(descriptor, 1);
            password = decoder2.decodeStringElement(descriptor, 2);
            // The sequential path passes null as the previous value, since nothing has been read
            // yet for these elements.
            acceptConsent = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
            promoEmailAgreement = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            // The nested object is decoded by RegisterUserBodyFieldsSerializer as an element
            // inside this structure.
            fields = (RegisterUserBodyFields) decoder2.decodeNullableSerializableElement(descriptor, 5, RegisterUserBodyFieldsSerializer.INSTANCE, null);
            // All six elements count as present: 1|2|4|8|16|32 = 63.
            seen1 = 63;
        } else {
            // All six locals start as null, because the three non-string elements use boxed types.
            // An element missing from the input stays null with its bit clear.
            acceptConsent = null;
            fields = null;
            promoEmailAgreement = null;
            boolean inWhile = true;
            seen1 = 0;
            email = null;
            username = null;
            password = null;
            while (inWhile) {
                int decodedIndex = decoder2.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        username = decoder2.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        email = decoder2.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        password = decoder2.decodeStringElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        acceptConsent = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, acceptConsent);
                        seen1 |= 8;
                        break;
                    case 4:
                        promoEmailAgreement = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, promoEmailAgreement);
                        // For example, input with username, email, password and
                        // promo_email_agreement only gives 1|2|4|16 = 23.
                        seen1 |= 16;
                        break;
                    case 5:
                        // The fields value read earlier is passed as the previous value, so a
                        // repeated fields element is decoded with the earlier result available.
                        fields = (RegisterUserBodyFields) decoder2.decodeNullableSerializableElement(descriptor, 5, RegisterUserBodyFieldsSerializer.INSTANCE, fields);
                        seen1 |= 32;
                        break;
                    case -1:
                        inWhile = false;
                        break;
                    default:
                      // Any index above 5, other than -1, is rejected here.
                      throw new UnknownFieldException(decodedIndex);
                }
            }
        }

        decoder2.endStructure(descriptor);
        // The arguments follow index order, not the order in which the locals were declared above.
        return new RegisterUserBody(seen1, username, email, password, acceptConsent, promoEmailAgreement, fields, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final RegisterUserBody value) {
        SerialDescriptor serialClassDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialClassDesc);
        String str = value.username;

        String username = str;
        output.encodeStringElement(descriptor, 0, username);
        str = value.email;

        String email = str;
        output.encodeStringElement(descriptor, 1, email);
        str = value.password;

        String password = str;
        output.encodeStringElement(descriptor, 2, password);
        Boolean bool = value.acceptConsent;

        Boolean acceptConsent = bool;
        // A null value goes to the encoder rather than being skipped. How it appears in the output
        // depends on the format.
        output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, acceptConsent);
        Integer i = value.promoEmailAgreement;

        Integer promoEmailAgreement = i;
        output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, promoEmailAgreement);
        RegisterUserBodyFields fields = value.fields;

        RegisterUserBodyFields fields2 = fields;
        // The nested value is written by RegisterUserBodyFieldsSerializer at index 5, and null is
        // handled the same way as at indexes 3 and 4.
        output.encodeNullableSerializableElement(descriptor, 5, RegisterUserBodyFieldsSerializer.INSTANCE, fields2);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used, which yields an empty
        // array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
