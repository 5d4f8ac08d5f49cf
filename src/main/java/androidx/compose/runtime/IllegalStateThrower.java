/*
 * Both methods always throw IllegalStateException. The message is the prefix str followed by the
 * object alone, or by the int and then the object.
 */
package androidx.compose.runtime;

public final class IllegalStateThrower {
    public static void throwIllegalStateWithObject(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIllegalStateWithValues(int i, String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(i).append(obj).toString().toString());
    }
}
