/*
 * Thin wrappers around the platform back-invocation dispatcher that resolve it from an Activity or
 * Dialog and register or remove a BackCallback on it.
 */
package com.unity3d.player.util;

import android.app.Activity;
import android.app.Dialog;
import android.window.OnBackInvokedDispatcher;

public abstract class OnBackInvokedHelper {

    public static void registerBackCallback(OnBackInvokedDispatcher backDispatcher, int priority, BackCallback dispatcher) {
        backDispatcher.registerOnBackInvokedCallback(priority, dispatcher);
    }

    /**
     * Pass the same dispatcher and callback instance that were used at registration.
     */
    public static void unregisterBackCallback(OnBackInvokedDispatcher backDispatcher, BackCallback dispatcher) {
        backDispatcher.unregisterOnBackInvokedCallback(dispatcher);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Object context) {
      if (context instanceof Activity) {
        return ((Activity) context).getOnBackInvokedDispatcher();
      }

      if (context instanceof Dialog) {
        return ((Dialog) context).getOnBackInvokedDispatcher();
      }

      // Any other type, including null, reaches here and yields null, so callers must check the
      // result before registering.
      androidx.room.h.p(androidx.constraintlayout.motion.widget.a.k(context, "' OnBackInvokedDispatcher",
              new StringBuilder("Unsupported context type when getting '")));
      return null;
    }
}
