package io.ktor.http;

/**
 * Interface extending io.ktor.util.n whose constant b_3 is the shared s.b.
 */
public interface z extends io.ktor.util.n {
    s b_3 = s.b;
}
