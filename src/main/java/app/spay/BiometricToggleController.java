/*
 * Keeps per-mode toggle flags in memory and writes one user-level toggle value to
 * SharedPreferences. The two kinds of state are separate: resetToggles changes only the fields,
 * and saveToggle only the stored preference.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

public final class BiometricToggleController implements TokenMarker {
    public final Context context;
    public boolean faceToggle;
    public boolean fingerprintToggle;
    public boolean otherToggle;
    public boolean pinToggle;
    public boolean voiceToggle;

    public BiometricToggleController(Context context, FeaturesHandler featuresHandler) {
        // The getClass calls throw NullPointerException on a null argument; featuresHandler is
        // checked here but not kept.
        context.getClass();
        featuresHandler.getClass();
        this.context = context;
    }

    public final void saveToggle(boolean value) {
        // Mode 0 is MODE_PRIVATE, so only this app reads the USER_TOGGLE file.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("USER_TOGGLE", 0);
        sharedPreferences.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();
        // The boolean is stored as the string "true" or "false", so readers must parse a string.
        edit.putString("UserBiometricToggleKey", String.valueOf(value));
        // apply queues the write without blocking, so the value may reach disk after this method
        // returns.
        edit.apply();
    }

    public final void resetToggles(AuthMode authMode) {
        authMode.getClass();
        // Ordinal 3 clears all three flags; ordinals above 3 change nothing, and voiceToggle and
        // otherToggle are never cleared here.
        int ordinal = authMode.ordinal();
        if (ordinal == 0) {
            this.fingerprintToggle = false;
        } else if (ordinal == 1) {
            this.faceToggle = false;
        } else if (ordinal == 2) {
            this.pinToggle = false;
        } else if (ordinal == 3) {
            this.fingerprintToggle = false;
            this.faceToggle = false;
            this.pinToggle = false;
        }
    }
}
