/*
 * Pairs a session marker with a features handler in two final fields, both set at construction.
 */
package app.spay;

public final class SpayPair {
    public final SessionMarker sessionMarker;
    public final FeaturesHandler features;

    public SpayPair(SessionMarker sessionMarker2, FeaturesHandler featuresHandler) {
        this.sessionMarker = sessionMarker2;
        this.features = featuresHandler;
    }
}
