package ru.evtatia.sdk.kassa.payments.contract;

/**
 * The contract screen's dependencies, as the payment's graph hands them out.
 */
public final class ContractViewModelFactory {
    public final WrapperHolder wrapperHolder;

    public ContractViewModelFactory(WrapperHolder wrapperHolder) {
        this.wrapperHolder = wrapperHolder;
    }
}
