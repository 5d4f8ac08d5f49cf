/*
 * Reports through the shared INSTANCE whether an enum number has a TransactionOrigin constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class TransactionOriginVerifier implements Internal.EnumVerifier {

   public static final TransactionOriginVerifier INSTANCE = new TransactionOriginVerifier();
   @Override
   public final boolean isInRange(int number) {
      return TransactionEventRequestOuterClass.TransactionOrigin.forNumber(number) != null;
   }
}
