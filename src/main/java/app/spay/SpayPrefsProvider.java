/*
 * Declares a preferences file name and a way to get SharedPreferences from a context.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public interface SpayPrefsProvider {
    String getPrefsName();

    SharedPreferences getSharedPreferences(Context context, int i, Function0 function0);
}
