package io.ktor.http;

/**
 * Interface extending io.ktor.util.n whose constant a is the shared s.a.
 */
public interface t extends io.ktor.util.n {
    s a = s.a;
}
