/*
 * Bottom-sheet callback that reacts only to slide events. When the sheet slides below its resting
 * position and dismissal is not allowed, it pushes the behavior back to state 3. It ignores state
 * changes.
 */
package app.spay;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final BottomSheetBehavior behavior;
   public final BaseBottomSheetFragment dismissGuard;

   public BottomSheetDismissCallback(BottomSheetBehavior behavior, BaseBottomSheetFragment dismissGuard) {
      super();
      this.behavior = behavior;
      this.dismissGuard = dismissGuard;
   }

   // Moves the sheet back to state 3 when it slides down while the guard does not allow dismissal.
   @Override
   public final void b(float slideOffset, View view) {
      // A zero or positive offset returns immediately, so upward slides never trigger the reset.
      if (slideOffset < 0.0F) {
         BottomSheetBehavior behavior = this.behavior;
         // The L check comes first and short-circuits, so the guard is asked only when L is not 1.
         if (behavior.L != 1 && !dismissGuard.isDismissAllowed()) {
            behavior.n(3);
         }
      }
   }

   /**
    * Left empty, so state changes have no effect here.
    */
   @Override
   public final void c(View view, int state) {
   }
}
