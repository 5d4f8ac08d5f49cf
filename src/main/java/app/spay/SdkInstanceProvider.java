/*
 * Hands out the instance kept in the static d.i field, creating it on the first call.
 */
package app.spay;

public final class SdkInstanceProvider {

    // Lazily creates the shared SDK instance.
    public final synchronized spay.sdk.d getInstance() {
        // The method is synchronized on this provider, so two calls through it cannot both see
        // null and create two instances.
        spay.sdk.d instance = spay.sdk.d.i;
        if (instance == null) {
            spay.sdk.d.i = new spay.sdk.d();
            spay.sdk.d created = spay.sdk.d.i;
            created.getClass();
            return created;
        }
        return instance;
    }

}
