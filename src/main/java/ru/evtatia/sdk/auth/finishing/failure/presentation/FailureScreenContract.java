/*
 * Empty interface for the failure screen contract; declares no methods.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

public interface FailureScreenContract {}
