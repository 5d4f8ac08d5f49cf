/*
 * Returns a new SpayUtils on every get call, with no dependencies.
 */
package app.spay;

import dagger.internal.c;

public final class SpayUtilsFactory implements c {
    @Override
    public final Object get() {
        return new SpayUtils();
    }
}
