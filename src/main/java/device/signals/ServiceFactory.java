/*
 * Factory whose get reads a Context and an AppComponent from its two providers and returns a new
 * ServiceImpl on each call.
 */
package device.signals;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory implements dagger.internal.c {
    public final Provider contextProvider;
    public final Provider dependencyProvider;

    public ServiceFactory(Provider contextProvider, Provider dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // These casts throw ClassCastException if a provider yields another type.
        Context context = (Context) this.contextProvider.get();
        AppComponent component = (AppComponent) this.dependencyProvider.get();
        return new ServiceImpl();
    }
}
