package ru.evtatia.sdk.auth.socialAccounts.sberId.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.utils.RandomStringGenerator;

/**
 * Merged function class. Index 4 turns a character set into its picker
 * (RandomStringGenerator.charPicker); no other index is called.
 */
public final class CharSetPickerFactory implements Function1 {

    public final int index;

    public CharSetPickerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 4:
                return RandomStringGenerator.charPicker((char[]) arg);
            default:
                throw new IllegalStateException("CharSetPickerFactory: no function " + this.index);
        }
    }
}
