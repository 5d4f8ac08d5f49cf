/*
 * Empty abstract marker class for finishing failures, with no members.
 */
package ru.evtatia.sdk.auth.finishing.failure;

public abstract class FailureMarker {}
