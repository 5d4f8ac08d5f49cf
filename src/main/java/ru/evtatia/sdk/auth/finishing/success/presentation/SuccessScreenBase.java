/*
 * Empty marker interface, taken as the state by the top bar content.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

public interface SuccessScreenBase
{
}
