package app.spay;

import android.content.Context;

/**
 * The payment API that {@link ServiceFactory} builds for config version 5 (the version is 1, so
 * {@link PaymentApiDelegate} is built instead): its type, from that one call.
 */
public final class ContinuationOwner {
    public ContinuationOwner(Context context, Sha256Hasher hasher, FeaturesHandler featuresHandler) {
    }
}
