package com.fasterxml.jackson.core;

import java.util.List;

/**
 * The program's hidden-string helper under this name: its callers rebuild their strings one byte
 * at a time through e. No decoder is written here, so it throws where a hidden string is read.
 */
public final class b {
    private b() {
    }

    /** Takes one byte of a hidden string and gives the next position. */
    public static int e(byte value, List<Byte> out, int position, int step) {
        throw new UnsupportedOperationException("hidden string: no decoder");
    }
}
