package ru.evtatia.sdk.kassa.payments.di;

/**
 * The payment screens' shared dependencies, as the payment's graph hands them out.
 */
public final class ComponentArgsFactory {
    public final ComponentArgs componentArgs;

    public ComponentArgsFactory(ComponentArgs componentArgs) {
        this.componentArgs = componentArgs;
    }
}
