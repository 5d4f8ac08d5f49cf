/*
 * Builds a new AppLabelResolver on each get call from the context that the wrapped factory
 * supplies. Kotlin's null-parameter check throws when that context is null.
 */
package app.spay;

import android.content.Context;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class AppLabelResolverFactory implements Factory {
    public final Factory contextProvider;

    public AppLabelResolverFactory(Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppLabelResolver(context);
    }
}
