/*
 * Converts the authorization response, three token strings and an integer expiry, to and from a
 * kotlinx.serialization format. A shared instance and a four-element descriptor are created once.
 * deserialize collects access_token, expires_in, refresh_token and token_type plus a bit mask of
 * which keys were seen, then builds the response. serialize writes the four fields back in index
 * order 0 to 3.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthResponseSerializer implements GeneratedSerializer {
   public static final AuthResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AuthResponseSerializer serializer = new AuthResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.AuthResponse", serializer, 4);
      serialDescriptor.addElement("access_token", false);
      // expires_in sits at index 1 and is the only integer element; the other three are strings.
      serialDescriptor.addElement("expires_in", false);
      serialDescriptor.addElement("refresh_token", false);
      serialDescriptor.addElement("token_type", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean sequential = input.decodeSequentially();
      // Declared up front but used only by the keyed loop in the non-sequential branch.
      boolean reading = true;
      // bit mask of the elements that were read
      int mask = 0;
      String accessToken;
      String refreshToken;
      String tokenType;
      int expiresIn;
      if (sequential) {
         accessToken = input.decodeStringElement(desc, 0);
         // The expiry is read with decodeIntElement, matching the IntSerializer at index 1 in
         // childSerializers.
         expiresIn = input.decodeIntElement(desc, 1);
         refreshToken = input.decodeStringElement(desc, 2);
         tokenType = input.decodeStringElement(desc, 3);
         // 15 sets bits 1, 2, 4 and 8, covering all four elements, since sequential input supplies
         // them in order.
         mask = 15;
      } else {
         accessToken = null;
         refreshToken = null;
         tokenType = null;
         // An absent expires_in leaves 0 here, which looks the same as a real 0; only bit 2 of the
         // mask shows whether it was read.
         expiresIn = 0;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Indexes above 3 are rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                     } else {
                        tokenType = input.decodeStringElement(desc, 3);
                        mask |= 8;
                     }
                  } else {
                     refreshToken = input.decodeStringElement(desc, 2);
                     mask |= 4;
                  }
               } else {
                  expiresIn = input.decodeIntElement(desc, 1);
                  mask |= 2;
               }
            } else {
               // Worked example: input holding only access_token and expires_in sets bits 1 and 2,
               // so mask is 3 and refreshToken and tokenType stay null.
               accessToken = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         }
      }

      input.endStructure(desc);
      // The mask is the first constructor argument, ahead of the four values in element order.
      return new AuthResponse(mask, accessToken, expiresIn, refreshToken, tokenType, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AuthResponse response = (AuthResponse)value;
      encoder.getClass();
      response.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, response.accessToken);
      // The expiry goes through encodeIntElement, so the encoder receives it as an int, not a
      // string.
      output.encodeIntElement(desc, 1, response.expiresIn);
      output.encodeStringElement(desc, 2, response.refreshToken);
      output.encodeStringElement(desc, 3, response.tokenType);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      // The serializer order must match the element indexes: string, int, string, string.
      return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
   }
}
