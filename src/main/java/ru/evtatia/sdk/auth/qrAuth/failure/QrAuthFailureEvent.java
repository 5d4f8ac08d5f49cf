package ru.evtatia.sdk.auth.qrAuth.failure;

/**
 * Empty abstract base with no members; it can only be used through subclasses.
 */
public abstract class QrAuthFailureEvent {

}
