package io.ktor.http;

/**
 * Interface with one method, a, returning a HeadersBuilder.
 */
public interface w {
    HeadersBuilder a();
}
