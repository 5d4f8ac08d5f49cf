/*
 * Abstract root class with no members for OAuth not-found screen states.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

public abstract class OauthNotFoundState {
}
