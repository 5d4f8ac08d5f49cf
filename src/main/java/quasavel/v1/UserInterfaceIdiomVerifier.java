/*
 * Reports through the shared INSTANCE whether an enum number has a UserInterfaceIdiom constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class UserInterfaceIdiomVerifier implements Internal.EnumVerifier {

   public static final UserInterfaceIdiomVerifier INSTANCE = new UserInterfaceIdiomVerifier();
   @Override
   public final boolean isInRange(int number) {
      return StaticDeviceInfoOuterClass.StaticDeviceInfo.UserInterfaceIdiom.forNumber(number) != null;
   }
}
