package ru.fp.sdk.corext;

/**
 * No members, so implementing it adds no methods or obligations.
 */
public interface Marker4 {
}
