package ru.fp.sdk.corext;

/** A stored entry's key, value, timestamp and whether it is active (TimedKeyEntry is one). */
public interface ChainedCallback {
    long getTimestamp();

    String getValue();

    boolean isActive();

    String getKey();
}
