/*
 * Abstract intermediate class, with no members, between the OAuth not-found state and its concrete
 * states.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

public abstract class OauthNotFoundBase extends OauthNotFoundState {
}
