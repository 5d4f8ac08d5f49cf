/*
 * Shows a modal loading indicator over a FrameLayout: a transparent full-size view that takes
 * focus and receives touch and key events, with a centered indeterminate progress bar above it.
 * The state lives in static fields, so only one overlay is tracked at a time. Calling show again
 * with the same style does nothing, while a different style replaces the tracked views.
 */
package com.unity3d.player.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class LoadingOverlay {

    public static final int[] progressBarStyles = {
        android.R.attr.progressBarStyleLarge,
        android.R.attr.progressBarStyleLargeInverse,
        android.R.attr.progressBarStyleSmall,
        android.R.attr.progressBarStyleSmallInverse
    };

    /**
     * -1 means no overlay is tracked; any other value is the index into progressBarStyles
     * currently shown.
     */
    public static int styleIndex = -1;

    public static View overlayView;
    public static ProgressBar progressBar;

    public static void show(Activity activity, FrameLayout viewGroup, int style) {
      // An out-of-range style, for example 4 with four entries, returns without showing anything.
      if (style < 0 || style >= progressBarStyles.length) {
        return;
      }
      
      if (viewGroup == null) {
        androidx.room.h.p("ViewGroup cannot be null.");
        return;
      }

      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }

      // The old views are removed from the progress bar's parent, which is the container passed in
      // the earlier call.
      if (progressBar != null) {
        if (styleIndex == style) {
          return;
        }
        if (overlayView != null) {
          ViewGroup parent = (ViewGroup) progressBar.getParent();
          if (parent != null) {
            parent.removeView(progressBar);
            parent.removeView(overlayView);
          }
          progressBar = null;
          overlayView = null;
        }
        styleIndex = -1;
      }

      styleIndex = style;
      ProgressBar pb = new ProgressBar(activity, null, progressBarStyles[style]);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.CENTER;
      pb.setLayoutParams(layoutParams);
      pb.setBackground(new ColorDrawable(0));
      pb.setIndeterminate(true);
      progressBar = pb;

      // The overlay is added before the progress bar, so FrameLayout draws the bar on top of it.
      View obscureView = new View(activity);
      FrameLayout.LayoutParams fillParentLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      obscureView.setLayoutParams(fillParentLayout);
      obscureView.setBackgroundColor(0);
      obscureView.setFocusableInTouchMode(true);
      obscureView.requestFocus();
      obscureView.setOnTouchListener(new AdPlayerCompanion());
      obscureView.setOnKeyListener(new AdPlayer());
      overlayView = obscureView;

      ((ViewGroup) viewGroup).addView(overlayView);
      ((ViewGroup) viewGroup).addView(progressBar);
    }

}
