/*
 * Holds the platform context, payment client and configuration, and builds a provider from an
 * initializer that is handed this holder.
 */
package zone.bi.mobile.sdk;

import ads_mobile_sdk.u31;

import android.content.Context;

import npi.spay.PaymentClient;
import app.signals.ContextHolder;
import app.signals.ProviderInitializer;

public final class SdkDependencies {

    public final PaymentClient paymentClient;
    public final SdkConfig config;
    public final ContextHolder appContext;
    public final dagger.internal.b provider;

    public SdkDependencies(Context context, PaymentClient paymentClient, SdkConfig config) {
        // The context is wrapped before the provider is built, so appContext is already set when
        // the initializer receives this object.
        this.appContext = new ContextHolder(context);
        this.provider = (dagger.internal.b) dagger.internal.b.a(u31.g(new ProviderInitializer(this, 1)));
        this.paymentClient = paymentClient;
        this.config = config;
    }
}
