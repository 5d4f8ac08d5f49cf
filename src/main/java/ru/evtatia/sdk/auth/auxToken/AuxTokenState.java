package ru.evtatia.sdk.auth.auxToken;

/**
 * Empty abstract root; it only groups concrete state types under one type.
 */
public abstract class AuxTokenState {
}
