package io.ktor.http;

/**
 * Interface with one method, a, returning a t.
 */
public interface v {
    t a();
}
