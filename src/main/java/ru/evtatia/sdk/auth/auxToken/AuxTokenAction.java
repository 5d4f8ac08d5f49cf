package ru.evtatia.sdk.auth.auxToken;

/**
 * Empty abstract root; it only groups concrete action types under one type.
 */
public abstract class AuxTokenAction {
}
