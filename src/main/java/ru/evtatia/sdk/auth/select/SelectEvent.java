/*
 * Empty abstract base for the events SelectFeature receives and tells apart by subtype.
 */
package ru.evtatia.sdk.auth.select;

public abstract class SelectEvent {
}
