/*
 * CoroutineHost variant carrying an int code and a message. The message must be non-null, or
 * construction throws.
 */
package app.spay;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineHostMessage extends CoroutineHost {
    public final int code;

    public final String message;

    public CoroutineHostMessage(int i, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = i;
        this.message = message;
    }
}
