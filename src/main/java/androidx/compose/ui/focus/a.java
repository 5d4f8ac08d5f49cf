package androidx.compose.ui.focus;

import android.util.Log;

/**
 * Outlined helper: logs the two message parts joined, as an error under the tag.
 */
public final class a {
    private a() { }

    public static void y(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }
}
