/*
 * Reports through the shared INSTANCE whether an enum number has a LifecycleEventType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class LifecycleEventTypeVerifier implements Internal.EnumVerifier {

   public static final LifecycleEventTypeVerifier INSTANCE = new LifecycleEventTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return LifecycleEventType.forNumber(number) != null;
   }
}
