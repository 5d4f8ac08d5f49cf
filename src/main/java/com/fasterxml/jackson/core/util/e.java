package com.fasterxml.jackson.core.util;

/** Which common attributes a read leaves out, as a bit mask. */
public final class e {
    public final int a;

    public e(int a) {
        this.a = a;
    }
}
