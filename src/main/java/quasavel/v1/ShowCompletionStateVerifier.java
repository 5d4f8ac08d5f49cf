/*
 * Reports through the shared INSTANCE whether an enum number has a ShowCompletionState constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class ShowCompletionStateVerifier implements Internal.EnumVerifier {

   public static final ShowCompletionStateVerifier INSTANCE = new ShowCompletionStateVerifier();
   @Override
   public final boolean isInRange(int number) {
      return NativeConfigurationOuterClass.ShowCompletionState.forNumber(number) != null;
   }
}
