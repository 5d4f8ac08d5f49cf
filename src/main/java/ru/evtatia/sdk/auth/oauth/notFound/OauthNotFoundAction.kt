package ru.evtatia.sdk.auth.oauth.notFound

/**
 * What the OAuth-not-found screen gives its feature: start signing in or registering, and the
 * answers of those requests.
 */
abstract class OauthNotFoundAction
