/*
 * Declares no members; implementing it adds no behaviour.
 */
package ru.cydatia.sdk;

public interface Marker {
}
