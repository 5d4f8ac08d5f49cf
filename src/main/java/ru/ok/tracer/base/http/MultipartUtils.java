/*
 * Provides byte constants and string helpers for building multipart bodies. It holds the UTF-8
 * bytes of the "--" boundary prefix and of CRLF, a routine that writes a quoted header parameter
 * value, and a counter for a string's UTF-8 byte length.
 */
package ru.ok.tracer.base.http;

import kotlin.text.Charsets;

public abstract class MultipartUtils {

    public static final byte[] dashes = "--".getBytes(Charsets.UTF_8);

    public static final byte[] crlf = "\r\n".getBytes(Charsets.UTF_8);

    /**
     * Wraps the value in double quotes. The first pass only looks for a quote, backslash or
     * carriage return; if it finds none, the value is appended unchanged. If it finds one, the
     * value is copied again from the start with a backslash before each such character. For
     * example, a"b is written as "a\"b", and an empty value becomes two quotes.
     */
    public static final void appendQuoted(String keyOrName, StringBuilder builder) {
        builder.append('\"');
        int key_length = keyOrName.length();
        int idx = 0;
        while (true) {
            if (idx < key_length) {
                char ch = keyOrName.charAt(idx);
                if (ch == '\"' || ch == '\\' || ch == '\r') {
                    // at least one character needs escaping, so copy the whole value escaped
                    for (int i = 0; i < key_length; i++) {
                        char ch2 = keyOrName.charAt(i);
                        if (ch2 == '\"' || ch2 == '\\' || ch2 == '\r') {
                            builder.append('\\');
                        }
                        builder.append(ch2);
                    }
                    break;
                }
                idx++;
            } else {
                builder.append(keyOrName);
                break;
            }
        }
        builder.append('\"');
    }

    /**
     * Counts UTF-8 bytes per UTF-16 char: 1 up to 127, 2 up to 2047, else 3, and 4 for a
     * surrogate pair; e.g. "aé€" gives 1+2+3 = 6.
     */
    public static final int utf8Length(String $this$utf8Length) {
        int result = 0;
        int length = $this$utf8Length.length();
        for (int i = 0; i < length; i++) {
            char ch = $this$utf8Length.charAt(i);
            // A high surrogate that is alone or is the last char falls through to the line below
            // and counts as 3 bytes, like any char above 2047.
            if (Character.isHighSurrogate(ch) && i + 1 < length && Character.isLowSurrogate($this$utf8Length.charAt(i + 1))) {
                result += 4;
                // Skips the low surrogate so the pair is counted once as 4 bytes.
                i++;
                continue;
            }
            result += ch <= 127 ? 1 : ch <= 2047 ? 2 : 3;
        }
        return result;
    }
}
