/*
 * Marker type for SberID screen UI events, with no members.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

public interface SberIdUiEvent {}
