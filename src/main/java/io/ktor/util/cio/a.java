package io.ktor.util.cio;

/**
 * One shared ByteBufferPool, created once when the class loads with the arguments 2048 and 4098.
 */
public abstract class a {
    public static final io.ktor.utils.io.pool.ByteBufferPool a = new io.ktor.utils.io.pool.ByteBufferPool(2048, 4098);
}
