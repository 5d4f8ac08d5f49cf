/*
 * Empty abstract class that declares no fields or methods.
 */
package ru.evtatia.sdk.auth.auxToken;

public abstract class AuxTokenEvent {
}
