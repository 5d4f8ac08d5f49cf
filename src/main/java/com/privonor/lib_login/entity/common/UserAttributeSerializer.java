/*
 * Reads and writes a UserAttribute as a structure of three elements: key string, permission enum,
 * value string, at indices 0, 1 and 2. Serializing always writes all three in index order.
 * Deserializing takes one of two paths. If the decoder reports sequential mode, it reads all three
 * in order. Otherwise it loops over whatever indices the input reports and sets one bit in a mask
 * for each element seen. The mask and the three values, null where an element was absent, are
 * passed together to the UserAttribute constructor.
 */
package com.privonor.lib_login.entity.common;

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

public final class UserAttributeSerializer implements GeneratedSerializer {
    public static final UserAttributeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private UserAttributeSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position in this array matches the element index, so the permission serializer sits at
        // index 1 between the two string serializers.
        return new KSerializer[]{stringSerializer, UserAttributePermissionSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // These stay null unless the matching element is read, and a null reaches the constructor
        // when that element is absent from the input.
        String key = null;
        Object permission = null;
        String value = null;
        // bit mask of the elements that were read
        int mask = 0;
        boolean reading = true;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // In sequential mode every element arrives in index order, so no index loop is needed and
        // the mask can be set in one step.
        if (input.decodeSequentially()) {
            key = input.decodeStringElement(desc, 0);
            permission = input.decodeSerializableElement(desc, 1, UserAttributePermissionSerializer.INSTANCE, null);
            value = input.decodeStringElement(desc, 2);
            // 7 is binary 111: bit 1 for key, bit 2 for permission and bit 4 for value.
            mask = 7;
        } else {
            while (reading) {
                // -1 signals that no elements remain; any other value is a descriptor index.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        key = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The permission already held, null on its first occurrence, is passed to
                        // the decoder as the previous value.
                        permission = input.decodeSerializableElement(desc, 1, UserAttributePermissionSerializer.INSTANCE, permission);
                        mask |= 2;
                        break;
                    case 2:
                        value = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Reached only after the loop ends normally; an UnknownFieldException leaves the structure
        // unfinished.
        input.endStructure(desc);
        // Example: input with only key and value gives mask 1 | 4 = 5, and permission is passed as
        // null.
        return new UserAttribute(mask, key, (UserAttributePermission) permission, value, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserAttribute attribute = (UserAttribute) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Fields are written in the same index order the descriptor defines, so reading and
        // writing agree on positions.
        output.encodeStringElement(desc, 0, attribute.key);
        output.encodeSerializableElement(desc, 1, UserAttributePermissionSerializer.INSTANCE, attribute.permission);
        output.encodeStringElement(desc, 2, attribute.value);
        output.endStructure(desc);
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
        UserAttributeSerializer serializer = new UserAttributeSerializer();
        INSTANCE = serializer;
        // The element count 3 must match the number of addElement calls below, whose order defines
        // indices 0 to 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.common.UserAttribute", serializer, 3);
        // Element names here are the names used on the wire, and they match the field names.
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("permission", false);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }
}
