/*
 * Marker interface with no members, and ProgressState implements it.
 */
package ru.evtatia.sdk.auth.passport.presentation;

public interface PassportProfileState {

}
