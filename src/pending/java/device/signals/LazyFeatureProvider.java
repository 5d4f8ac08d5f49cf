/*
 * Supplies a LockOwnerFeature built around the LockOwner resolved from a DefaultFeatureRegistry.
 * It is created on the first successful get, and the same instance is returned after that. When
 * the container tracks resolution, LockOwner.class is recorded while its supplier runs, so a
 * recursive request is reported as a FeatureCycleException. A missing supplier returns null
 * without caching, so later calls try again.
 */
package device.signals;

import app.spay.SpayComponent;

import zone.bi.mobile.sdk.SdkComponent;

public final class LazyFeatureProvider implements ComponentSupplier {
    public final SpayComponent featureKeys;
    public final FeatureRegistry storageDir;

    public LockOwnerFeature cachedFeature;

    public final SdkComponent contextHolder;

    public LazyFeatureProvider(FeatureRegistry featureRegistry, SpayComponent spayComponent, SdkComponent sdkComponent) {
        this.storageDir = featureRegistry;
        this.featureKeys = spayComponent;
        this.contextHolder = sdkComponent;
    }

    @Override
    public final Object get() {
        if (this.cachedFeature == null) {
            FeatureRegistry registry = this.storageDir;
            // The registry must be a DefaultFeatureRegistry or the cast throws; when there is no
            // LockOwner supplier, the message goes to androidx.media3.database.a.q.
            if ((ComponentSupplier) ((DefaultFeatureRegistry) registry).container.suppliers.get(LockOwner.class) == null) {
                androidx.media3.database.a.q(androidx.compose.ui.focus.a.j(LockOwner.class,
                        "Failed to get feature with key = "));
                return null;
            }
            FeatureContainer container = ((DefaultFeatureRegistry) registry).container;
            ResolutionGuard guard = container.resolution;
            Object feature;
            // Without a ResolutionGuard, the container resolves the key itself and no cycle check
            // is made here.
            if (guard == null) {
                feature = container.resolve(LockOwner.class);
            } else {
                // a key that is already being resolved means a dependency cycle
                if (!guard.inProgress.add(LockOwner.class)) {
                    guard.cycleKey = LockOwner.class;
                    throw new FeatureCycleException(guard);
                }
                ComponentSupplier supplier = (ComponentSupplier) container.suppliers.get(LockOwner.class);
                if (supplier == null) {
                    androidx.media3.database.a.q(androidx.compose.ui.focus.a.j(LockOwner.class,
                            "Failed to get feature with key = "));
                    return null;
                }
                feature = supplier.get();
                // Removing the key after get() lets later resolutions of LockOwner pass the cycle
                // check.
                container.resolution.inProgress.remove(LockOwner.class);
            }
            LockOwner featureById = (LockOwner) feature;
            // getClass() throws NullPointerException when a component is null, so both calls act
            // as null checks before the feature is cached.
            this.featureKeys.getClass();
            this.contextHolder.getClass();
            this.cachedFeature = new LockOwnerFeature(featureById);
        }
        return this.cachedFeature;
    }
}
