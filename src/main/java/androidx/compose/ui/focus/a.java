package androidx.compose.ui.focus;

import android.util.Log;

/**
 * Outlined helpers: y logs the two message parts joined, as an error under the tag; o ends a
 * string being built with a value and a closing character.
 */
public final class a {
    private a() { }

    public static void y(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static String o(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
