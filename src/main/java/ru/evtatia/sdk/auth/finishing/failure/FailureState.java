package ru.evtatia.sdk.auth.finishing.failure;

/**
 * Common supertype for finishing-failure screen states such as FailureContentState.
 */
public abstract class FailureState {}
