/*
 * Converts a request body holding one phone number string to and from a kotlinx.serialization
 * format. The static block builds the shared instance and a one-element descriptor. deserialize
 * passes the phone_number value and a one-bit presence mask to the body's constructor, and
 * serialize writes the field back at index 0.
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

public final class UpdateUserPhoneBodySerializer implements GeneratedSerializer {
   public static final UpdateUserPhoneBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      UpdateUserPhoneBodySerializer serializer = new UpdateUserPhoneBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateUserPhoneBody", serializer, 1);
      // This is the only element, so its index is 0 in every call below.
      serialDescriptor.addElement("phone_number", false);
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
      String phoneNumber;
      if (sequential) {
         phoneNumber = input.decodeStringElement(desc, 0);
         // Sequential input always carries the single element, so bit 1 is set outright.
         mask = 1;
      } else {
         // If the input object is empty, the loop ends at once, phoneNumber stays null and the
         // mask stays 0.
         phoneNumber = null;

         boolean reading = true;
         while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  // With a single element, any index other than 0 is rejected here, before the
                  // read below.
                  throw new UnknownFieldException(index);
               }

               // A repeated phone_number key overwrites the earlier value, and the mask keeps bit
               // 1 either way.
               phoneNumber = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         }
      }

      input.endStructure(desc);
      return new UpdateUserPhoneBody(mask, phoneNumber, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UpdateUserPhoneBody body = (UpdateUserPhoneBody)value;
      encoder.getClass();
      // A null encoder or body fails through getClass before beginStructure is called.
      body.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, body.phoneNumber);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One string serializer, matching the single element.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }
}
