package quasavel.v1;

import com.google.protobuf.Internal;

public final class AdFormatMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      // Returns null for numbers that have no AdFormat2 constant.
      return AdFormat2.forNumber(number);
   }
}
