package io.ktor.http;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Fixed list of two header names, "Transfer-Encoding" and "Upgrade", created once when the class
 * loads.
 */
public abstract class u {
    public static final List a = ArraysKt.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
