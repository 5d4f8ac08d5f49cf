/*
 * Looks up the TransactionState constant for an enum number, returning null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class TransactionStateMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return TransactionEventRequestOuterClass.TransactionState.forNumber(number);
   }
}
