package ru.evtatia.sdk.auth.oauth.notFound

/**
 * What the OAuth-not-found screen is asked to do: open the next step or show a failure.
 */
abstract class OauthNotFoundEffect
