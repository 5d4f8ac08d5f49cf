/*
 * Empty abstract base type for this feature's effects, declaring no members.
 */
package ru.evtatia.sdk.auth.acceptTerms;

public abstract class Effect {
}
