package quasavel.v1;

import com.google.protobuf.Internal;

public final class AdFormatVerifier implements Internal.EnumVerifier {

   public static final AdFormatVerifier INSTANCE = new AdFormatVerifier();
   @Override
   public final boolean isInRange(int number) {
      // True only when the number has an AdFormat2 constant.
      return AdFormat2.forNumber(number) != null;
   }
}
