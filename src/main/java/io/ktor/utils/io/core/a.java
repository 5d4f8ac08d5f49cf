package io.ktor.utils.io.core;

import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The program's outlined helpers under this name: the throws and the null check that its
 * compiled code calls.
 */
public final class a {
    private a() {
    }

    /** After collecting a flow that never completes. */
    public static void a() {
        throw new KotlinNothingValueException();
    }

    /** Null check of a value read before a cast. */
    public static void o(Object value) {
        Objects.requireNonNull(value);
    }

    /** A required value (a view, a component's result) is missing. */
    public static void s(String message) {
        throw new NullPointerException(message);
    }

    /** A `when` met no branch. */
    public static void v() {
        throw new NoWhenBranchMatchedException();
    }
}
