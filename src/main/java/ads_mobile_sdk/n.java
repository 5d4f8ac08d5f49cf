package ads_mobile_sdk;

/**
 * Outlined string and hash helpers.
 */
public final class n {

    public static String D(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data class's hash: adds the long's hash, then multiplies. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A toString ending with a boolean field. */
    public static String o(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String r(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String t(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The part of a text between two indexes. */
    public static String d(int begin, int end, String text) {
        return text.substring(begin, end);
    }
}
