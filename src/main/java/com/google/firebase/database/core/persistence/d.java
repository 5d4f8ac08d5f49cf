package com.google.firebase.database.core.persistence;

import dagger.internal.DaggerCollections;

import java.util.LinkedHashMap;

/**
 * The program's map builder under this name (its dependency graphs' view-model map): dagger's
 * MapBuilder, whose map its caller reads as the field {@code b} and casts to LinkedHashMap, so
 * entries keep the order they are put in.
 */
public final class d<K, V> {
    public final LinkedHashMap<K, V> b;

    public d(int expectedSize) {
        this.b = DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public d<K, V> p(K key, V value) {
        this.b.put(key, value);
        return this;
    }
}
