/*
 * Dagger factory that builds a new SPaySdkConfigSource on each get, from the config context module
 * and the binding repository that IpAddressApiFactory yields, each cast to its parameter type.
 */
package app.spay;

import dagger.internal.c;

public final class SdkConfigSourceFactory implements c {
    public final ConfigContextFactory module;
    public final IpAddressApiFactory bindingRepositoryFactory;

    public SdkConfigSourceFactory(ConfigContextFactory configContextFactory, IpAddressApiFactory bindingRepositoryFactory) {
        this.module = configContextFactory;
        this.bindingRepositoryFactory = bindingRepositoryFactory;
    }

    @Override
    public final Object get() {
        return new SPaySdkConfigSource(
                (ConfigContext) module.get(),
                (BindingRepository) bindingRepositoryFactory.get()
        );
    }
}
