/*
 * Marker type for the view states that EntryPointScreen hands to its content.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

public interface EntryPointViewState {
}
