/*
 * Wires the SDK's data layer by hand, starting from the given Context. It chains preferences,
 * storage, HTTP logging, SSL config, HTTP client configuration, network client, API service and
 * remote data source, and ends with two repository providers. Most factories are passed through
 * c.f and then dagger.internal.b.a before later factories use them, so the statements follow the
 * dependency order.
 */
package app.spay;

import android.content.Context;

import io.ktor.util.pipeline.c;

public final class SpayComponent {

    /**
     * Repository built from storage and the remote data source chain.
     */
    public final dagger.internal.g primaryProvider;

    /**
     * Local repository built from storage alone; it shares cacheCandidate with primaryProvider.
     */
    public final dagger.internal.g secondaryProvider;

    public SpayComponent(
            final SdkModule module,
            final AppComponent providers,
            final Context context
    ) {
        final dagger.internal.d contextFactory = dagger.internal.d.a(context);
        final dagger.internal.g contextResult = dagger.internal.b.a(
                c.f(new PreferencesFactory(contextFactory))
        );
        // Storage needs both the context and the preferences result, so preferences are built
        // first.
        final dagger.internal.g cacheCandidate = dagger.internal.b.a(
                c.f(new StorageFactory(contextFactory, contextResult))
        );
        // Used directly, without the c.f and b.a wrapping, as are configScope and managerProvider.
        final HttpLoggingInterceptorProvider chainProvider = new HttpLoggingInterceptorProvider(module);
        final dagger.internal.g shieldCandidate = dagger.internal.b.a(
                c.f(new SslConfigFactory())
        );
        final ContinuationTargetProvider configScope = new ContinuationTargetProvider(providers);
        final dagger.internal.g clientResult = dagger.internal.b.a(
                c.f(new HttpClientConfiguratorFactory(chainProvider, shieldCandidate, configScope))
        );
        final ClientSettingsFactory managerProvider = new ClientSettingsFactory(module);
        final dagger.internal.g signerValue = dagger.internal.b.a(
                c.f(new NetworkClientFactory(clientResult, managerProvider))
        );
        final dagger.internal.g wrapperValue = dagger.internal.b.a(
                c.f(new ApiServiceFactory(signerValue))
        );
        final dagger.internal.g transformer = dagger.internal.b.a(
                c.f(new RemoteDataSourceFactory(wrapperValue))
        );
        this.primaryProvider = dagger.internal.b.a(
                c.f(new RepositoryFactory(cacheCandidate, transformer))
        );
        this.secondaryProvider = dagger.internal.b.a(
                c.f(new LocalRepositoryFactory(cacheCandidate))
        );
    }

}
