/*
 * Supplies a new MetricsParamsProvider on every get call; the component argument is accepted but
 * not stored.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsParamsProvider;

public final class MetricsFactory implements dagger.internal.Factory {
    public MetricsFactory(UserAuthComponent component) {
    }

    @Override
    public final Object get() {
        return new MetricsParamsProvider();
    }
}
