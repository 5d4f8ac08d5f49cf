/*
 * Empty abstract base type with no members, so it can only be subclassed.
 */
package ru.evtatia.sdk.auth.select.presentation;

public abstract class ScreenState {
}
