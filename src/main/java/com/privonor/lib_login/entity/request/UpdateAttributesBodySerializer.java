/*
 * Converts an attribute update request to and from kotlinx.serialization formats. It has three
 * elements: a list of user attributes, a nullable integer "publisher_project_id" and a list of
 * string "removing_keys". The static descriptor fixes them at indices 0, 1 and 2. Each list
 * element goes through an ArrayListSerializer wrapping the element serializer, with
 * UserAttributeSerializer used for the attribute entries. deserialize collects a presence mask
 * with the values for the UpdateAttributesBody constructor, and serialize writes the three
 * elements back in index order.
 */
package com.privonor.lib_login.entity.request;

import kotlinx.serialization.UnknownFieldException;
import com.privonor.lib_login.entity.common.UserAttributeSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateAttributesBodySerializer implements GeneratedSerializer {
    public static final UpdateAttributesBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateAttributesBodySerializer updateAttributesBodySerializer = new UpdateAttributesBodySerializer();
        INSTANCE = updateAttributesBodySerializer;
        // The count of 3 matches the three keys added below, which take indices 0, 1 and 2 in that
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateAttributesBody", updateAttributesBodySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        pluginGeneratedSerialDescriptor.addElement("publisher_project_id", false);
        pluginGeneratedSerialDescriptor.addElement("removing_keys", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor: attribute list, nullable Int, then string list.
        return new KSerializer[]{new ArrayListSerializer(UserAttributeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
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
        // list2 holds index 0 (attributes), num holds index 1 and list holds index 2
        // (removing_keys), so the list names run against index order.
        boolean z = true;
        List list = null;
        Integer num = null;
        List list2 = null;
        int i = 0;
        if (beginStructure.decodeSequentially()) {
            // All elements come in order; every bit of the presence mask is set
            list2 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(UserAttributeSerializer.INSTANCE), null);
            num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, null);
            list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), null);
            // 7 sets bits 0, 1 and 2 for the three elements.
            i = 7;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier list2 is passed as the previous value so the decoder can use it
                    // if the key repeats.
                    list2 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(UserAttributeSerializer.INSTANCE), list2);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // Only this element is nullable, so a null project id is read without error.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, num);
                    // Bits are 1, 2 and 4. For example, attributes and removing_keys without a
                    // project id give i = 1 | 4 = 5.
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), list);
                    i |= 4;
                } else {
                    // An index beyond 2 does not belong to this structure, and decoding fails.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The order is mask, attributes, project id, removing keys, matching descriptor indices 0
        // to 2.
        return new UpdateAttributesBody(i, list2, num, list, (SerializationConstructorMarker) null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UpdateAttributesBody value = (UpdateAttributesBody) obj;
        Encoder encoder2 = encoder;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor);
        // Each list is written through its own ArrayListSerializer, so every entry goes through
        // the element serializer.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(UserAttributeSerializer.INSTANCE), value.attributes);
        // A null publisherProjectId is written as an explicit null at index 1.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, value.publisherProjectId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), value.removingKeys);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
