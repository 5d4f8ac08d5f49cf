package ru.fp.sdk.corext;

/** A hidden name of the key store (its table); its value is not given here. */
public final class KeyTable {
    public static String NAME;

    private KeyTable() {
    }
}
