/*
 * Converts a paged social friends response to and from a kotlinx.serialization format. The
 * response holds a list of friends, paging counts, an optional platform and an optional boolean
 * flag. A shared instance and a six-element descriptor are built once. deserialize reads each
 * element with its own serializer: the friend list through an ArrayListSerializer over
 * SocialFriendSerializer, and the platform through PlatformSerializer. It records which keys were
 * seen in a six-bit mask and passes the mask and the six values to the constructor, while
 * serialize writes the same fields back in index order 0 to 5.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import com.privonor.lib_login.entity.common.PlatformSerializer;
import com.privonor.lib_login.entity.common.Platform;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SocialFriendsResponseSerializer implements GeneratedSerializer {
   public static final SocialFriendsResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      SocialFriendsResponseSerializer serializer = new SocialFriendsResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.SocialFriendsResponse", serializer, 6);
      // Element indexes follow this order: data 0, limit 1, offset 2, platform 3, total_count 4,
      // with_xl_uid 5.
      serialDescriptor.addElement("data", false);
      serialDescriptor.addElement("limit", false);
      serialDescriptor.addElement("offset", false);
      serialDescriptor.addElement("platform", false);
      serialDescriptor.addElement("total_count", false);
      serialDescriptor.addElement("with_xl_uid", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean sequential = input.decodeSequentially();
      boolean reading = true;
      // bit mask of the elements that were read
      int mask = 0;
      Object data;
      Object platform;
      Object withXlUid;
      int limit;
      int offset;
      int totalCount;
      if (sequential) {
         // data uses the non-nullable element read, while platform and with_xl_uid below use
         // nullable reads.
         data = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(SocialFriendSerializer.INSTANCE), (Object)null);
         limit = input.decodeIntElement(desc, 1);
         offset = input.decodeIntElement(desc, 2);
         platform = input.decodeNullableSerializableElement(desc, 3, PlatformSerializer.INSTANCE, (Object)null);
         totalCount = input.decodeIntElement(desc, 4);
         withXlUid = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, (Object)null);
         // 63 is binary 111111, one bit for each of the six elements.
         mask = 63;
      } else {
         // Absent keys keep these defaults: null for the list, platform and flag, and 0 for the
         // three counts, so only the mask tells a missing count from a real 0.
         data = null;
         platform = null;
         withXlUid = null;
         limit = 0;
         offset = 0;
         totalCount = 0;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            // Each case reads one element and sets its bit: 1, 2, 4, 8, 16 and 32 for indexes 0 to
            // 5.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A new list serializer is built on each read, and the current list is passed as
               // the previous value.
               data = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(SocialFriendSerializer.INSTANCE), data);
               mask |= 1;
               break;
            case 1:
               limit = input.decodeIntElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               offset = input.decodeIntElement(desc, 2);
               mask |= 4;
               break;
            case 3:
               // The platform read is nullable, so a null platform in the input is accepted here.
               platform = input.decodeNullableSerializableElement(desc, 3, PlatformSerializer.INSTANCE, platform);
               mask |= 8;
               break;
            case 4:
               // Worked example: input with only data and total_count sets bits 1 and 16, so mask
               // is 17 and limit and offset stay 0.
               totalCount = input.decodeIntElement(desc, 4);
               mask |= 16;
               break;
            case 5:
               withXlUid = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, withXlUid);
               mask |= 32;
               break;
            default:
               // An index beyond 5 is passed to UnknownFieldException, after which the method returns null.
               throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure closes the object after the last key, before the response is built.
      input.endStructure(desc);
      // The casts follow the element types: List for data, Platform for platform and Boolean for
      // with_xl_uid.
      return new SocialFriendsResponse(mask, (List)data, limit, offset, (Platform)platform, totalCount, (Boolean)withXlUid, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SocialFriendsResponse response = (SocialFriendsResponse)value;
      encoder.getClass();
      response.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The list is written with a fresh ArrayListSerializer over SocialFriendSerializer, the same
      // element serializer used when reading.
      output.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(SocialFriendSerializer.INSTANCE), response.data);
      output.encodeIntElement(desc, 1, response.limit);
      output.encodeIntElement(desc, 2, response.offset);
      // platform and with_xl_uid go through nullable writes, so a null value is passed to the
      // encoder as is.
      output.encodeNullableSerializableElement(desc, 3, PlatformSerializer.INSTANCE, response.platform);
      output.encodeIntElement(desc, 4, response.totalCount);
      output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, response.withXlUid);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor: the list at 0, ints at 1, 2 and 4, a nullable
      // Platform at 3 and a nullable Boolean at 5.
      ArrayListSerializer listSerializer = new ArrayListSerializer<>(SocialFriendSerializer.INSTANCE);
      KSerializer platformSerializer = BuiltinSerializersKt.getNullable(PlatformSerializer.INSTANCE);
      KSerializer withXlUidSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{listSerializer, intSerializer, intSerializer, platformSerializer, intSerializer, withXlUidSerializer};
   }
}
