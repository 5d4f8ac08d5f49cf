/*
 * Reports through the shared INSTANCE whether an enum number has a TransactionState constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class TransactionStateVerifier implements Internal.EnumVerifier {

   public static final TransactionStateVerifier INSTANCE = new TransactionStateVerifier();
   @Override
   public final boolean isInRange(int number) {
      return TransactionEventRequestOuterClass.TransactionState.forNumber(number) != null;
   }
}
