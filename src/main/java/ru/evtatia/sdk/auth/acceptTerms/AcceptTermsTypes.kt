package ru.evtatia.sdk.auth.acceptTerms

/** The accept-terms screen's events: the [Wish] family the reducer takes. */
typealias AcceptTermsEvent = Wish

/** The accept-terms screen's effects: the [Effect] family. */
typealias AcceptTermsEffect = Effect
