/*
 * Empty abstract base for email entry processes; ResetProcess extends it.
 */
package ru.evtatia.sdk.auth.email.enter;

public abstract class EnterProcess {}
