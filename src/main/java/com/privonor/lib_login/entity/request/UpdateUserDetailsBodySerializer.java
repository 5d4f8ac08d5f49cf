/*
 * Converts the login request body (first name, gender, last name and nickname) to and from any
 * kotlinx.serialization format. The static block builds one shared instance and a static
 * descriptor once. The descriptor lists four elements, and their positions 0 to 3 are the indexes
 * that every decode and encode call uses. Decoding fills four nullable strings and a presence
 * mask, then passes both to the body's constructor. Encoding writes the body's four fields back in
 * the same index order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateUserDetailsBodySerializer implements GeneratedSerializer {
   public static final UpdateUserDetailsBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      UpdateUserDetailsBodySerializer serializer = new UpdateUserDetailsBodySerializer();
      INSTANCE = serializer;
      // The serial name and the count of four must agree with the addElement calls below, because
      // the descriptor sizes its element slots by this count.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateUserDetailsBody", serializer, 4);
      // Passing false marks each element as not optional, so the descriptor reports none of the
      // four as having a default.
      serialDescriptor.addElement("first_name", false);
      serialDescriptor.addElement("gender", false);
      serialDescriptor.addElement("last_name", false);
      serialDescriptor.addElement("nickname", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // There is one nullable String serializer per element, in index order, so a null value is
      // accepted for any of the four fields.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Calling getClass makes a null decoder throw NullPointerException before any structure is
      // opened.
      decoder.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // In sequential mode the format promises every element in declared order, so the four reads
      // below need no index lookup.
      boolean sequential = input.decodeSequentially();
      // bit mask of the elements that were read
      int mask = 0;
      Object firstName;
      Object gender;
      Object lastName;
      Object nickname;
      if (sequential) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         firstName = input.decodeNullableSerializableElement(desc, 0, stringSerializer, (Object)null);
         gender = input.decodeNullableSerializableElement(desc, 1, stringSerializer, (Object)null);
         lastName = input.decodeNullableSerializableElement(desc, 2, stringSerializer, (Object)null);
         nickname = input.decodeNullableSerializableElement(desc, 3, stringSerializer, (Object)null);
         // 15 is binary 1111, one bit for each element 0 to 3, because sequential input always
         // supplies all four.
         mask = 15;
      } else {
         // Fields start as null so that absent keys stay null; the mask, not the value, records
         // whether a key was read.
         firstName = null;
         gender = null;
         lastName = null;
         nickname = null;

         boolean reading = true;
         while (reading) {
            // The decoder returns the index of the next key it finds, in whatever order the input
            // has them, or -1 when the structure ends.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 is rejected with UnknownFieldException, and
                        // decoding stops.
                        throw new UnknownFieldException(index);
                     } else {
                        // The current value is passed as the previous one; a repeated key
                        // reassigns the local and sets the same bit again, so duplicates never
                        // change the mask.
                        nickname = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, nickname);
                        mask |= 8;
                     }
                  } else {
                     lastName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
                     mask |= 4;
                  }
               } else {
                  gender = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, gender);
                  mask |= 2;
               }
            } else {
               // Worked example: input with only first_name and nickname sets bits 1 and 8, so
               // mask is 9 and gender and last_name stay null.
               firstName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstName);
               mask |= 1;
            }
         }
      }

      // endStructure must follow the last read so the format can finish the object before the body
      // is built.
      input.endStructure(desc);
      // The mask goes first so the constructor can tell which of the four values came from the
      // input.
      return new UpdateUserDetailsBody(mask, (String)firstName, (String)gender, (String)lastName, (String)nickname, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UpdateUserDetailsBody body = (UpdateUserDetailsBody)value;
      // Both getClass calls turn a null encoder or body into a NullPointerException before any
      // output starts.
      encoder.getClass();
      body.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each field is passed to the encoder even when null, in the same 0 to 3 order that
      // deserialize and childSerializers use.
      output.encodeNullableSerializableElement(desc, 0, stringSerializer, body.firstName);
      output.encodeNullableSerializableElement(desc, 1, stringSerializer, body.gender);
      output.encodeNullableSerializableElement(desc, 2, stringSerializer, body.lastName);
      output.encodeNullableSerializableElement(desc, 3, stringSerializer, body.nickname);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Delegates to the interface's default implementation.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
