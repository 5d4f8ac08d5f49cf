/*
 * Stateless initial state of the e-mail confirmation screen, shared as the single INSTANCE.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

public final class InitState implements EmailConfirmUiState {
    public static final InitState INSTANCE = new InitState();

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone, so any InitState instance equals INSTANCE. The constant
        // hash code below keeps this consistent.
        return this == obj || (obj instanceof InitState);
    }

    @Override
    public final int hashCode() {
        return -1245988347;
    }

    @Override
    public final String toString() {
        return "Init";
    }
}
