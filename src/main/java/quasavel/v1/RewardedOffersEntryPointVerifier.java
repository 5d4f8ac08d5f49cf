/*
 * Reports through the shared INSTANCE whether an enum number has a RewardedOffersEntryPoint
 * constant; any unknown number gives false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class RewardedOffersEntryPointVerifier implements Internal.EnumVerifier {

   public static final RewardedOffersEntryPointVerifier INSTANCE = new RewardedOffersEntryPointVerifier();
   @Override
   public final boolean isInRange(int number) {
      return RewardedOffersRequestOuterClass.RewardedOffersEntryPoint.forNumber(number) != null;
   }
}
