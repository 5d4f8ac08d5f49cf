/*
 * Provider that returns the token provider from an SdkComponent's tokenProviderProvider; the
 * component must be an SdkComponent, or the cast throws.
 */
package app.spay;

public final class ViewModelProvider2 implements javax.inject.Provider {

    public final SdkComponentBase component;

    public ViewModelProvider2(SdkComponentBase component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SdkComponent sdkComponent = (SdkComponent) this.component;
        TokenProvider tokenProvider = (TokenProvider) sdkComponent.tokenProviderProvider.get();
        if (tokenProvider != null) {
            return tokenProvider;
        }
        // A null result sends this message to io.ktor.utils.io.core.a.s; null is returned only if
        // that call returns.
        io.ktor.utils.io.core.a.s("Cannot return null from a non-@Nullable component method");
        return null;
    }
}
