/*
 * Empty z: it holds no names or values, so every lookup yields null and every set it returns is
 * empty, and the one shared instance is c.
 */
package io.ktor.http;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

public final class p implements z {
    public static final p c = new p();

    @Override
    public final List a(String name) {
        // Returns null for every name, since no values are held.
        return null;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final Set e() {
        return SetsKt.emptySet();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any z that reports isEmpty, whatever its class.
        return (other instanceof z) && ((z) other).isEmpty();
    }

    @Override
    public final void forEach(Function2 body) {
        io.ktor.util.b.c(this, body);
    }

    @Override
    public final Set names() {
        return SetsKt.emptySet();
    }

    @Override
    public final String toString() {
        // Prints "Parameters " followed by the empty set's text.
        return "Parameters " + SetsKt.emptySet();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
