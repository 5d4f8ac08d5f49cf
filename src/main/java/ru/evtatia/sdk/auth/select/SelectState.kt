package ru.evtatia.sdk.auth.select

/**
 * The step the choose-account screen hands on to once an account is chosen.
 */
internal abstract class SelectState
