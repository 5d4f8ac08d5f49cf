package androidx.constraintlayout.motion.widget;

/** The program's outlined string concatenations. */
public final class a {
    private a() {}

    public static String k(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String m(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }
}
