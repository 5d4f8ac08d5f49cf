/*
 * Holds one shared SecureRandom and four character pickers that the static initializer builds
 * once: digits, lowercase letters, uppercase letters and a symbol set. randomChars draws
 * characters from any given array by passing the shared generator to
 * SecureRandomUtils.nextIntInRange. charPicker wraps an array in a CharArrayPicker.
 */
package ru.evtatia.sdk.auth.utils;

import ru.evtatia.sdk.auth.login.impl.CharArrayPicker;
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.CharSetPickerFactory;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public abstract class RandomStringGenerator {
    public static final SecureRandom random = new SecureRandom();
    public static final Function1 digits;
    public static final Function1 lowercaseLetters;
    public static final Function1 uppercaseLetters;
    public static final Function1 specialCharacters;

    static {
        CharSetPickerFactory pickerFactory = new CharSetPickerFactory(4);
        char[] digitChars = "0123456789".toCharArray();
        digits = (Function1) pickerFactory.invoke(digitChars);
        char[] lowercaseChars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        lowercaseLetters = (Function1) pickerFactory.invoke(lowercaseChars);
        char[] uppercaseChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        uppercaseLetters = (Function1) pickerFactory.invoke(uppercaseChars);
        // The backslash and double quote are escaped in the literal, so each enters the set as a
        // single character.
        char[] specialChars = "`@#$%^&*()_=+!\\[]{}:;\"|,.".toCharArray();
        specialCharacters = (Function1) pickerFactory.invoke(specialChars);
    }

    public static final List randomChars(char[] arraychars, int length) {
        // IntRange(1, length) is inclusive, so the loop runs exactly length times. A length of 0
        // or less gives an empty range and an empty list.
        Iterable<Integer> range = new IntRange(1, length);
        ArrayList chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> iterator = range.iterator();

        while(iterator.hasNext()) {
            ((IntIterator)iterator).nextInt();
            // Each index is drawn from [0, arraychars.length). An empty array therefore makes
            // nextIntInRange reject its range.
            chars.add(Character.valueOf(arraychars[SecureRandomUtils.nextIntInRange(random, 0, arraychars.length)]));
        }

        return chars;
    }

    public static final Function1 charPicker(char[] arraychars) {
        return new CharArrayPicker(arraychars, 18);
    }
}
