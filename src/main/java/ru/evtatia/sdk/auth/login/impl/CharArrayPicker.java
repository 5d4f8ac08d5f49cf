package ru.evtatia.sdk.auth.login.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.utils.RandomStringGenerator;

/**
 * Merged function class over a captured value. Index 18 is a character set's picker: given a
 * count, that many random characters of the set (RandomStringGenerator.randomChars); no other
 * index is called by a file in the build.
 */
public final class CharArrayPicker implements Function1 {

    public final Object captured;
    public final int index;

    public CharArrayPicker(Object captured, int index) {
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 18:
                return RandomStringGenerator.randomChars((char[]) this.captured, ((Number) arg).intValue());
            default:
                throw new IllegalStateException("CharArrayPicker: no function " + this.index);
        }
    }
}
