/*
 * Empty marker interface that declares no members of its own.
 */
package ru.fp.sdk.corext;

public interface CallbackMarker {
}
