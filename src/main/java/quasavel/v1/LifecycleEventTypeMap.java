/*
 * Looks up the LifecycleEventType constant for an enum number, or returns null.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class LifecycleEventTypeMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return LifecycleEventType.forNumber(number);
   }
}
