/*
 * Marker type for ESIA screen UI events; it declares no members.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

public interface EsiaUiEvent {}
