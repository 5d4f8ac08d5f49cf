/*
 * Turns a boxed Integer into its AdFormat2 constant, and gives UNRECOGNIZED instead of null when
 * no constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class AdFormatConverter implements Internal.ListAdapter.Converter {
   @Override
   public final Object convert(Object from) {
      AdFormat2 format = AdFormat2.forNumber(((Integer)from).intValue());
      if (format == null) {
         format = AdFormat2.UNRECOGNIZED;
      }

      return format;
   }
}
