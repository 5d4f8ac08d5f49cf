package com.privonor.lib_login.entity.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Writes Platform as its ordinal, so descriptor entries must stay in the same order
 * as the enum constants.
 */
public final class PlatformSerializer implements GeneratedSerializer {
    public static final PlatformSerializer INSTANCE;
    public static final EnumDescriptor descriptor;

    private PlatformSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Platform platform = (Platform) value;
        SerialDescriptor desc = descriptor;
        // FACEBOOK is "facebook", VK "vk", TWITTER "twitter", by ordinal.
        int index = platform.ordinal();
        encoder.encodeEnum(desc, index);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        int index = decoder.decodeEnum(desc);
        // The index is looked up in values(), so an index outside 0..2 would throw
        // ArrayIndexOutOfBoundsException.
        return Platform.values()[index];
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
        INSTANCE = new PlatformSerializer();
        // Capacity 3 matches the three constants; adding a constant needs a new addElement here in
        // the same position.
        EnumDescriptor enumDescriptor = new EnumDescriptor("com.privonor.lib_login.entity.common.Platform", 3);
        enumDescriptor.addElement("facebook", false);
        enumDescriptor.addElement("vk", false);
        enumDescriptor.addElement("twitter", false);
        descriptor = enumDescriptor;
    }
}
