/*
 * Converts UserDetailsResponse objects to and from kotlinx.serialization formats as a structure of
 * twenty named elements. Nineteen of them are nullable, and id at index 10 is a plain string. The
 * static block fixes each element's index by the order of its addElement call. childSerializers,
 * deserialize and serialize all use those same indices, and the same order of nested serializers:
 * BanInfo, GenderResponse, a list of GroupInfo, Boolean and String. Decoding fills one local per
 * element and builds a bit mask in which bit i means element i was seen. The locals and the mask
 * are then handed to the UserDetailsResponse constructor in index order.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserDetailsResponseSerializer implements GeneratedSerializer {
    public static final UserDetailsResponseSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; element names here are the
     * keys a format such as JSON reads and writes.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserDetailsResponseSerializer userDetailsResponseSerializer = new UserDetailsResponseSerializer();
        INSTANCE = userDetailsResponseSerializer;
        // The count 20 must match the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UserDetailsResponse", userDetailsResponseSerializer, 20);
        // Index 0. Every element is added with isOptional false, and the order of these calls
        // defines indices 0 to 19.
        pluginGeneratedSerialDescriptor.addElement("ban", false);
        pluginGeneratedSerialDescriptor.addElement("birthday", false);
        pluginGeneratedSerialDescriptor.addElement("connection_information", false);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("external_id", false);
        pluginGeneratedSerialDescriptor.addElement("first_name", false);
        pluginGeneratedSerialDescriptor.addElement("gender", false);
        pluginGeneratedSerialDescriptor.addElement("groups", false);
        // id is index 10, the one element whose child serializer is not wrapped as nullable.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("last_login", false);
        pluginGeneratedSerialDescriptor.addElement("last_name", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("picture", false);
        pluginGeneratedSerialDescriptor.addElement("registered", false);
        pluginGeneratedSerialDescriptor.addElement("is_anonymous", false);
        // tag is the last element, index 19, so its mask bit is 1 shl 19, which is 524288.
        pluginGeneratedSerialDescriptor.addElement("tag", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the ban serializer wrapped as nullable.
        KSerializer nullable = BuiltinSerializersKt.getNullable(BanInfoSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions are element indices: 8 is the gender serializer from the GenderResponse
        // companion, 9 is a nullable list of GroupInfo, 10 is the bare string for id, 18 is a
        // nullable Boolean, and all remaining positions are nullable strings.
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(GenderResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(new ArrayListSerializer(GroupInfoSerializer.INSTANCE)), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The descriptor passed to beginStructure must be the same one used for every element call
        // and for endStructure.
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Declared as Object because decodeNullableSerializableElement returns Object; the values
        // are cast to their field types only when the constructor is called.
        Object ban;
        Object birthday;
        Object connectionInformation;
        Object country;
        Object email;
        Object username;
        Object externalId;
        Object firstName;
        Object gender;
        Object groups;
        // id alone is typed String, since decodeStringElement returns a String directly.
        String id;
        Object lastLogin;
        Object lastName;
        Object name;
        Object nickname;
        Object phone;
        Object picture;
        Object registered;
        Object isAnonymous;
        Object tag;
        // bit mask of the elements that were read
        int seenFields;
        // Sequential decoding reads all twenty elements in index order with no index lookups, and
        // it passes null as each previous value.
        if (compositeDecoder.decodeSequentially()) {
            ban = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BanInfoSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One shared StringSerializer reference is used for the sixteen nullable string
            // elements in this branch.
            birthday = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            connectionInformation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            username = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            externalId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            firstName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            // The gender serializer is fetched from the GenderResponse companion each time it is
            // needed, here and in the loop and in serialize.
            gender = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, GenderResponse.Companion.serializer(), null);
            // A new ArrayListSerializer around the GroupInfo serializer is created for this
            // element, as it is again in the loop and in serialize.
            groups = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(GroupInfoSerializer.INSTANCE), null);
            // id is read as a primitive string, with no null marker possible at this index.
            id = compositeDecoder.decodeStringElement(serialDescriptor, 10);
            lastLogin = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            lastName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            nickname = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            phone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
            picture = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
            registered = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
            isAnonymous = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.INSTANCE, null);
            tag = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
            // 1048575 is 2 to the 20th minus 1, so bits 0 to 19 are all set, one for each element
            // read above.
            seenFields = 1048575;
        } else {
            // All locals start as null so that any element absent from the input reaches the
            // constructor as null.
            ban = null;
            birthday = null;
            connectionInformation = null;
            country = null;
            email = null;
            username = null;
            externalId = null;
            firstName = null;
            gender = null;
            groups = null;
            id = null;
            lastLogin = null;
            lastName = null;
            name = null;
            nickname = null;
            phone = null;
            picture = null;
            registered = null;
            isAnonymous = null;
            tag = null;
            // The mask starts empty and gains bit i only when the loop decodes element i.
            seenFields = 0;
            boolean continueDecoding = true;
            while (continueDecoding) {
                // The format may return elements in any order, so each index is dispatched
                // separately; repeated indices are allowed and simply overwrite the earlier value.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // DECODE_DONE: no more elements, so the loop ends and the structure is closed
                    // below.
                    case -1:
                        continueDecoding = false;
                        break;
                    case 0:
                        // Each case passes its current local as the previous value, so a second
                        // occurrence of a key is decoded with the first result available to the
                        // format.
                        ban = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BanInfoSerializer.INSTANCE, ban);
                        // Each case sets bit 1 shl index; for example, input holding only email
                        // and id leaves the mask at 16 or 1024, which is 1040.
                        seenFields |= 1;
                        break;
                    case 1:
                        birthday = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, birthday);
                        seenFields |= 2;
                        break;
                    case 2:
                        connectionInformation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, connectionInformation);
                        seenFields |= 4;
                        break;
                    case 3:
                        country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, country);
                        seenFields |= 8;
                        break;
                    case 4:
                        email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, email);
                        seenFields |= 16;
                        break;
                    case 5:
                        username = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, username);
                        seenFields |= 32;
                        break;
                    case 6:
                        externalId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, externalId);
                        seenFields |= 64;
                        break;
                    case 7:
                        firstName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, firstName);
                        seenFields |= 128;
                        break;
                    case 8:
                        // Uses the same companion-supplied serializer as index 8 in
                        // childSerializers, so decoding and the descriptor agree on the element
                        // type.
                        gender = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, GenderResponse.Companion.serializer(), gender);
                        seenFields |= 256;
                        break;
                    case 9:
                        // The previous list is passed in, which lets a list serializer that
                        // supports merging build on a list decoded earlier for the same key.
                        groups = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(GroupInfoSerializer.INSTANCE), groups);
                        seenFields |= 512;
                        break;
                    case 10:
                        // id, unlike the other elements, is read as a primitive, and a second
                        // occurrence replaces the first without a previous value.
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                        // 1024 is 1 shl 10, the bit for id's index.
                        seenFields |= 1024;
                        break;
                    case 11:
                        lastLogin = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, lastLogin);
                        seenFields |= 2048;
                        break;
                    case 12:
                        lastName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, lastName);
                        seenFields |= 4096;
                        break;
                    case 13:
                        name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, name);
                        seenFields |= 8192;
                        break;
                    case 14:
                        nickname = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, nickname);
                        seenFields |= 16384;
                        break;
                    case 15:
                        phone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, phone);
                        seenFields |= 32768;
                        break;
                    case 16:
                        picture = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, picture);
                        seenFields |= 65536;
                        break;
                    case 17:
                        registered = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, registered);
                        seenFields |= 131072;
                        break;
                    case 18:
                        // Decoded as a nullable Boolean, matching index 18 of childSerializers; it
                        // is cast to Boolean, not to a primitive, so null survives.
                        isAnonymous = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.INSTANCE, isAnonymous);
                        seenFields |= 262144;
                        break;
                    case 19:
                        tag = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, tag);
                        // Bit 19, the highest element; bits 20 and above are never set.
                        seenFields |= 524288;
                        break;
                    default:
                        // Any index the descriptor does not define, such as 20, aborts decoding
                        // before endStructure is called.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure runs only after a complete read, and it must use the same descriptor that
        // opened the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow element order 0 to 19 after the mask; the casts throw
        // ClassCastException if a decoded value has an unexpected type, and the trailing null
        // fills the constructor's last parameter.
        return new UserDetailsResponse(seenFields, (BanInfo) ban, (String) birthday, (String) connectionInformation, (String) country, (String) email, (String) username, (String) externalId, (String) firstName, (GenderResponse) gender, (List) groups, id, (String) lastLogin,
                (String) lastName, (String) name, (String) nickname, (String) phone, (String) picture, (String) registered, (Boolean) isAnonymous, (String) tag, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserDetailsResponse userDetailsResponse = (UserDetailsResponse) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order, including null ones; whether a null is emitted
        // or skipped is up to the format.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BanInfoSerializer.INSTANCE, userDetailsResponse.ban);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, userDetailsResponse.birthday);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, userDetailsResponse.connectionInformation);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, userDetailsResponse.country);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, userDetailsResponse.email);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, userDetailsResponse.username);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, userDetailsResponse.externalId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, userDetailsResponse.firstName);
        // The gender serializer must match the one used when decoding, or a written value could
        // not be read back.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, GenderResponse.Companion.serializer(), userDetailsResponse.gender);
        // A new list serializer is built for each write, matching index 9 of childSerializers.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer(GroupInfoSerializer.INSTANCE), userDetailsResponse.groups);
        // id is written with encodeStringElement, consistent with its non-nullable child
        // serializer.
        compositeEncoder.encodeStringElement(serialDescriptor, 10, userDetailsResponse.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, userDetailsResponse.lastLogin);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, userDetailsResponse.lastName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, userDetailsResponse.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, userDetailsResponse.nickname);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, userDetailsResponse.phone);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, userDetailsResponse.picture);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, userDetailsResponse.registered);
        // The Boolean is written as a nullable element, so a null isAnonymous is handed to the
        // format as null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.INSTANCE, userDetailsResponse.isAnonymous);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, userDetailsResponse.tag);
        // Closes the structure after all twenty elements; nothing here is conditional on the field
        // values.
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
}
