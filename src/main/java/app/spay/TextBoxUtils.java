/*
 * Splits text into lines on the platform line separator and prefixes each line with a box-drawing
 * bar and a space.
 */
package app.spay;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class TextBoxUtils {

    public static final String LINE_SEPARATOR;

    static {
        String property = System.lineSeparator();
        LINE_SEPARATOR = property != null ? property : "\n";
    }

    public static ArrayList boxLines(String content) {
        // The separator is used as a regex pattern. Kotlin's split with limit 0 keeps trailing
        // empty parts, so "a\nb\n" yields three lines, the last one a bare bar.
        List<String> lines = new Regex(LINE_SEPARATOR).split(content, 0);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : lines) {
            result.add("\u2502 " + line);
        }
        return result;
    }
}
