/*
 * Empty abstract class with no fields or methods of its own.
 */
package ru.evtatia.sdk.auth.finishing.success;

public abstract class FinishingSuccessEvent {}
