/*
 * Converts a UserAttributePermission to and from its enum index, using a descriptor whose element
 * names are the lowercase "public" and "private". Serializing writes the constant's ordinal, and
 * deserializing reads an index and looks it up in values(). The order of addElement calls in the
 * static block must therefore match the enum's declaration order, or indices would map to the
 * wrong constant.
 */
package com.privonor.lib_login.entity.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class UserAttributePermissionSerializer implements GeneratedSerializer {
    public static final UserAttributePermissionSerializer INSTANCE;
    public static final EnumDescriptor descriptor;

    private UserAttributePermissionSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserAttributePermission permission = (UserAttributePermission) value;
        SerialDescriptor desc = descriptor;
        // PUBLIC yields 0 and PRIVATE yields 1, the same positions as "public" and "private" in
        // the descriptor.
        int index = permission.ordinal();
        encoder.encodeEnum(desc, index);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        int index = decoder.decodeEnum(desc);
        // Index 1 maps back to PRIVATE; an index at or beyond the array length would throw
        // ArrayIndexOutOfBoundsException here.
        return UserAttributePermission.values()[index];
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
        INSTANCE = new UserAttributePermissionSerializer();
        // The capacity 2 is one element per enum constant.
        EnumDescriptor enumDescriptor = new EnumDescriptor("com.privonor.lib_login.entity.common.UserAttributePermission", 2);
        // Added first, so "public" is element 0 and pairs with PUBLIC's ordinal 0.
        enumDescriptor.addElement("public", false);
        enumDescriptor.addElement("private", false);
        descriptor = enumDescriptor;
    }
}
