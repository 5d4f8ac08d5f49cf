/*
 * Converts BanInfo objects to and from any kotlinx.serialization format as a three-element
 * structure: date_from as a string, then date_to and reason as nullable strings. The static block
 * builds one shared descriptor that names the elements in index order. childSerializers,
 * deserialize and serialize all use the same indexes 0, 1 and 2. Decoding records which elements
 * arrived in a bit mask and passes it, with the values, to the BanInfo constructor.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BanInfoSerializer implements GeneratedSerializer {
    /**
     * Must be assigned before the static block runs, because the descriptor is built with INSTANCE
     * and Java runs static initializers in textual order.
     */
    public static final BanInfoSerializer INSTANCE = new BanInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries match descriptor indexes: index 0 is a plain string, and indexes 1 and 2 use the
        // nullable wrapper so null values round-trip.
        return new KSerializer[] {stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format guarantees every element in declaration order, the fast path reads all
        // three directly without asking for indexes.
        boolean sequential = compositeDecoder.decodeSequentially();
        String dateFrom = null;
        String dateTo = null;
        Object reason = null;
        // one bit per element that has been read
        int seenMask = 0;
        if (sequential) {
            dateFrom = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            // All three elements are read on this path, so bits 1, 2 and 4 are set at once: 1|2|4
            // = 7.
            seenMask = 7;
            dateTo = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            reason = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
        } else {
            int reading = 1;
            do {
                if (reading == 0) break;
                // Keyed formats return elements in input order, and -1 ends the structure.
                // Example: input with reason then date_from yields 2, 0, -1, which leaves seenMask
                // 4|1 = 5 and dateTo null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case 0: {
                        dateFrom = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        // The current value is passed as the previous value. A repeated key is
                        // decoded again, and the later value replaces the earlier one while its
                        // bit stays set.
                        dateTo = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dateTo);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        reason = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, reason);
                        seenMask |= 4;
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
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first and the three values follow in index order; reason was held as
        // Object, so it is cast back to String here.
        return new BanInfo(seenMask, dateFrom, dateTo, (String)reason, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BanInfo banInfo = (BanInfo) object;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // dateFrom uses the non-null string path, while dateTo and reason below go through the
        // nullable serializer so a null value can be written.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, banInfo.dateFrom);
        KSerializer kSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializer, banInfo.dateTo);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kSerializer, banInfo.reason);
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
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.BanInfo", INSTANCE, 3);
        // The second argument marks the element as not optional; all three are declared this way,
        // including the nullable date_to and reason.
        pluginGeneratedSerialDescriptor.addElement("date_from", false);
        pluginGeneratedSerialDescriptor.addElement("date_to", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
