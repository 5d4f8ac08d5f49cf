package io.ktor.utils.io;

/**
 * Interface with two methods: j takes an int, and v returns a q1.
 */
public interface l1 {
    void j(int i);

    q1 v();
}
