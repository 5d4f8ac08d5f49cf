/*
 * Empty interface in the login package that declares no members.
 */
package ru.evtatia.sdk.auth.login.presentation;

public interface LoginEnterContract {
}
