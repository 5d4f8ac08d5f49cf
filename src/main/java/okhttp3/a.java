/*
 * Static helpers that build an exception message and throw it, so a caller can raise an error with
 * one call. None of them returns normally. Most put a prefix string in a StringBuilder and append
 * the given objects to it. A few then append an int as a single character to close the message.
 * Checked exceptions are declared where they are thrown directly, while B throws its IOException
 * undeclared through sneakyThrow.
 */
package okhttp3;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;

public final class a {
    /**
     * The message is str followed by the string form of obj; for example, "bad: " and 5 give "bad:
     * 5".
     */
    public static void A(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Nothing checked is declared, so the compiler rejects a catch clause naming IOException
     * around a try block that holds only this call; to catch it, callers must catch Exception or
     * Throwable.
     */
    public static void B(String str) {
        // the IOException is thrown without being declared
        throw sneakyThrow(new IOException(str));
    }

    public static void C(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void D(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void a() throws EOFException {
        throw new EOFException();
    }

    /**
     * Mind the argument order: i is the stream length and j is the Content-Length. For example,
     * b(10, 12L) reports "Content-Length (12) and stream length (10) disagree".
     */
    public static void b(int i, long j) throws IOException {
        throw new IOException("Content-Length (" + j + ") and stream length (" + i + ") disagree");
    }

    public static void c(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    /**
     * i is appended as a char, not as a number; for example, d(41, "bad(", "v") gives the message
     * "bad(v)".
     */
    public static void d(int i, String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    public static void e(int i, String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString().toString());
    }

    /**
     * Changes the caller's builder: it appends i as a decimal number before building the message.
     */
    public static void f(int i, StringBuilder sb) {
        sb.append(i);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * For example, g(3000000000L) gives "size > Int.MAX_VALUE: 3000000000".
     */
    public static void g(long j) {
        throw new IllegalStateException(("size > Int.MAX_VALUE: " + j).toString());
    }

    /**
     * The arguments go into the message in the order size, fromIndex, toIndex, each with its
     * label.
     */
    public static void h(long j, long j2, long j3) {
        throw new IllegalArgumentException(("size=" + j + " fromIndex=" + j2 + " toIndex=" + j3).toString());
    }

    /**
     * The message starts with a literal backslash followed by n, not a newline, and ends with an
     * ellipsis after the content.
     */
    public static void i(long j, Object obj) throws EOFException {
        throw new EOFException("\\n not found: limit=" + j + " content=" + obj + "…");
    }

    public static void j(Object obj) {
        throw new AssertionError(obj);
    }

    /**
     * After str it appends i, then obj, then i2, so obj sits between the two numbers.
     */
    public static void k(Object obj, int i, int i2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).toString().toString());
    }

    public static void l(Object obj, Object obj2) throws IOException {
        // The leading empty string forces string concatenation, so null arguments appear as "null"
        // and do not cause a failure.
        throw new IOException("" + obj + obj2);
    }

    public static void m(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void n(String str) throws ProtocolException {
        throw new ProtocolException(str);
    }

    public static void o(String str, Object obj, Object obj2, Object obj3) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Appends i as a number and i2 as a character to the caller's builder; for example, "index "
     * with 4 and 41 gives "index 4)".
     */
    public static void p(StringBuilder sb, int i, int i2) {
        sb.append(i);
        sb.append((char) i2);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * Appends both objects to the caller's builder, which it changes, before throwing
     * IllegalStateException.
     */
    public static void q(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void r(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    public static void s() {
        throw new IllegalArgumentException();
    }

    public static void t(int i, String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString().toString());
    }

    /**
     * obj must be non-null; if it is null, toString throws NullPointerException in place of the
     * intended IllegalArgumentException.
     */
    public static void u(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void v(Object obj, Object obj2) throws IOException {
        throw new IOException("bad zip: expected " + obj + " but was " + obj2);
    }

    /**
     * NumberFormatException extends IllegalArgumentException, so handlers for the latter also
     * catch this one.
     */
    public static void w(Object obj, String str) {
        throw new NumberFormatException(new StringBuilder(str).append(obj).toString());
    }

    public static void x(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void y(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString().toString());
    }

    public static void z(Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2);
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passed in is thrown
        // unchanged. The RuntimeException return type exists only so callers can write "throw" in
        // front of the call.
        throw (T) thrown;
    }
}
