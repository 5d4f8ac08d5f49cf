package ru.fp.sdk.corext;

/** A hidden name of the key store (its key column); its value is not given here. */
public final class KeyColumn {
    public static String NAME;

    private KeyColumn() {
    }
}
