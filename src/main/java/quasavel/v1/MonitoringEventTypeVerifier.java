/*
 * Reports through the shared INSTANCE whether an enum number has a MonitoringEventType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class MonitoringEventTypeVerifier implements Internal.EnumVerifier {

   public static final MonitoringEventTypeVerifier INSTANCE = new MonitoringEventTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return MonitoringEventRequestOuterClass.MonitoringEventType.forNumber(number) != null;
   }
}
