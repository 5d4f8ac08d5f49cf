/*
 * Flag listener that returns Boolean.TRUE for any flag key and ignores every result.
 */
package app.spay;

public final class AlwaysTrueCallback implements FlagListener {
   @Override
   public final Object evaluate(FlagKey flag) {
      return Boolean.TRUE;
   }

   @Override
   public final void onResult(ListenerMarker it) {
   }
}
