package io.ktor.http;

/**
 * Holds two distinct shared instances, a and b. With no equals override they differ only by
 * identity; t exposes a and z exposes b.
 */
public final class s {
    public static final s a = new s();
    public static final s b = new s();
}
