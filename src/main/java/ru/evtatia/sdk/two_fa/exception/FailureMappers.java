/*
 * Holds one shared FailureMapper so callers need not create their own.
 */
package ru.evtatia.sdk.two_fa.exception;

import org.jetbrains.annotations.NotNull;

public abstract class FailureMappers {

    @NotNull
	public static final FailureMapper mapper = new FailureMapper();
}
