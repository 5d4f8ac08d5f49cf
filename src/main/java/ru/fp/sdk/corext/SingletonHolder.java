package ru.fp.sdk.corext;

public final class SingletonHolder {
    /**
     * Holds one shared instance; the class declares no other members.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
