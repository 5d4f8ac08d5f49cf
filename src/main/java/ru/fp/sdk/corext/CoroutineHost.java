/*
 * Marker interface that adds nothing beyond the kotlinx CoroutineScope contract it extends.
 */
package ru.fp.sdk.corext;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineHost extends CoroutineScope {
}
