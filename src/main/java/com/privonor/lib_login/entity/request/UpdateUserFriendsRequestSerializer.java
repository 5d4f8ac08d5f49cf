/*
 * Converts a request made of two strings, action and user, to and from a kotlinx.serialization
 * format. The static block creates the shared instance and a two-element descriptor. deserialize
 * reads both strings into locals and records in a mask which keys were present. serialize writes
 * both fields back at indexes 0 and 1.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateUserFriendsRequestSerializer implements GeneratedSerializer {
   public static final UpdateUserFriendsRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      UpdateUserFriendsRequestSerializer serializer = new UpdateUserFriendsRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateUserFriendsRequest", serializer, 2);
      // This element order fixes action at index 0 and user at index 1 for every read and write
      // below.
      serialDescriptor.addElement("action", false);
      serialDescriptor.addElement("user", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // bit mask of the elements that were read
      int mask = 0;
      boolean sequential = input.decodeSequentially();
      String action;
      String user;
      if (sequential) {
         // Plain string reads are used because childSerializers lists no nullable wrapper for
         // either element.
         action = input.decodeStringElement(desc, 0);
         user = input.decodeStringElement(desc, 1);
         // 3 is binary 11, the bits for action and user, since sequential input supplies both.
         mask = 3;
      } else {
         // A key missing from the input leaves its local null and its bit clear; for example,
         // input with only user gives mask 2 and a null action.
         action = null;
         user = null;

         boolean reading = true;
         while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 raises UnknownFieldException.
                  throw new UnknownFieldException(index);
               } else {
                  user = input.decodeStringElement(desc, 1);
                  mask |= 2;
               }
            } else {
               action = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         }
      }

      input.endStructure(desc);
      // The mask is handed to the constructor along with both strings, and either string is null
      // when its key was absent.
      return new UpdateUserFriendsRequest(mask, action, user, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UpdateUserFriendsRequest request = (UpdateUserFriendsRequest)value;
      encoder.getClass();
      request.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // request.action and request.user are read directly and written in index order.
      output.encodeStringElement(desc, 0, request.action);
      output.encodeStringElement(desc, 1, request.user);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      // The same serializer instance is used twice, once per element, in index order.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }
}
