/*
 * Holds one provider reference, set once at construction and never reassigned.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp;

public final class ProviderHolder {
    public final dagger.internal.g provider;

    public ProviderHolder(dagger.internal.g provider) {
        this.provider = provider;
    }
}
