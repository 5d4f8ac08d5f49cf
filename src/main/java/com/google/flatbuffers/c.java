package com.google.flatbuffers;

/**
 * The program's own type under this short name: the native bridge's state that ReflectionGuard
 * reads (no member of it is called).
 */
public final class c {
}
