package io.grpc;

/**
 * The error status that a stream reports under this short name (its callers only pass it on;
 * no member of it is called).
 */
public final class k1 {
}
