/*
 * Supplies a new MethodHolder on every get call; nothing is cached.
 */
package app.spay;

import dagger.internal.c;

public final class MethodHolderFactory implements c {
    @Override
    public Object get() {
        return new MethodHolder();
    }
}
