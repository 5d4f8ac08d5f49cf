package io.ktor.utils.io;

/**
 * The program's own type under this name: what l1.v() returns.
 */
public interface q1 {
}
