package ru.evtatia.sdk.auth.finishing.failure;

/**
 * Common supertype for finishing-failure screen states such as FinishingFailureContent.
 */
public abstract class FinishingFailureState {}
