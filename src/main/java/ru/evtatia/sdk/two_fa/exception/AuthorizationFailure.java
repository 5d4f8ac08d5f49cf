/*
 * Groups the authorization-related failures under one abstract type that callers can match on.
 */
package ru.evtatia.sdk.two_fa.exception;

public abstract class AuthorizationFailure extends Failure {}
