package com.google.firestore.v1;

import dagger.internal.Preconditions;

/** The program's outlined null check of a provided value: hands on to dagger's Preconditions. */
public final class c1 {
    private c1() {
    }

    public static void j(Object value) {
        Preconditions.checkNotNullFromProvides(value);
    }
}
