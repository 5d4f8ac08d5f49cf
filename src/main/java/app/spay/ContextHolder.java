/*
 * Holds an Android Context; the constructor throws NullPointerException when given null.
 */
package app.spay;

import android.content.Context;

import java.util.Objects;

public final class ContextHolder implements ContextSource {
    public final Context context;

    public ContextHolder(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
    }
}
