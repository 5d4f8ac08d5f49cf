/*
 * Picks the service implementation on each get call. When AppConfig.version is 5 it builds a
 * ContinuationOwner from the context, a new Sha256Hasher and the features handler; otherwise it
 * builds a PaymentApiDelegate from the SPayApiHolder and the features handler.
 */
package app.spay;

import android.content.Context;

import dagger.internal.c;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceFactory implements c {
    public final c contextProvider;
    public final Provider spayApiHolderProvider;
    public final Provider featuresHandlerProvider;

    public ServiceFactory(c contextProvider, Provider spayApiHolderProvider, ServiceModule serviceModule, Provider featuresHandlerProvider) {
        this.contextProvider = contextProvider;
        this.spayApiHolderProvider = spayApiHolderProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        SPayApiHolder sPayApiHolder = (SPayApiHolder) this.spayApiHolderProvider.get();
        // A new hasher is made on every call, so no hasher is shared between the services built
        // here.
        Sha256Hasher sha256Hasher = new Sha256Hasher();
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresHandlerProvider.get();
        // All three values are checked before the branch is chosen, so a null SPayApiHolder fails
        // even in the version 5 branch that does not use it, and a null context fails in the
        // other.
        Objects.requireNonNull(context);
        Objects.requireNonNull(sPayApiHolder);
        Objects.requireNonNull(featuresHandler);
        return AppConfig.version == 5 ? new ContinuationOwner(context, sha256Hasher, featuresHandler) : new PaymentApiDelegate(sPayApiHolder, featuresHandler);
    }
}
