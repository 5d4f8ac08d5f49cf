/*
 * Returns a new ErrorEntityMapper on each get(). The stored module is only null-checked through
 * getClass() and supplies no data to the mapper.
 */
package app.spay;

import dagger.internal.c;

public final class ScopedFactory implements c {
    public final ErrorMapperModule module;

    public ScopedFactory(ErrorMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new ErrorEntityMapper();
    }
}
