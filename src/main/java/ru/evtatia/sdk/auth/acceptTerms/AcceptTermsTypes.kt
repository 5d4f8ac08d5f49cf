package ru.evtatia.sdk.auth.acceptTerms

/** The accept-terms screen's events: the [Action] family the reducer takes. */
typealias AcceptTermsEvent = Action

/** The accept-terms screen's effects: the [Effect] family. */
typealias AcceptTermsEffect = Effect
