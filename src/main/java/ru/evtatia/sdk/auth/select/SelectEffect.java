/*
 * Empty abstract base type with no members of its own.
 */
package ru.evtatia.sdk.auth.select;

public abstract class SelectEffect {
}
