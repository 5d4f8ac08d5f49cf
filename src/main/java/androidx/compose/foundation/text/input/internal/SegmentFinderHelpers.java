/*
 * Static helpers that build a platform grapheme-cluster segment finder over text measured with a
 * given paint, and cast an object to SegmentFinder, which throws ClassCastException for any other
 * type.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentFinderHelpers {
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder castToSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void doNothing() {
    }
}
