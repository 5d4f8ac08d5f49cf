package ru.evtatia.sdk.auth.finishing.success

/**
 * What the finishing screen hands on once the process is done: the next step, or the end with
 * the token and account.
 */
internal abstract class FinishingState
