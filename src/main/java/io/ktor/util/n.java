package io.ktor.util;

/**
 * The program's own marker under this name: the parameter and header interfaces (io.ktor.http.z
 * and t) extend it.
 */
public interface n {
}
