package io.ktor.http;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class y {
    /**
     * Shared Lazy a, computed from j.s on first access and reused afterwards.
     */
    public static final Lazy a = LazyKt.lazy(j.s);
}
