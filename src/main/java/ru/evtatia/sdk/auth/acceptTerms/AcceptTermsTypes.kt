package ru.evtatia.sdk.auth.acceptTerms

/** The accept-terms screen's states under the controller's name: the reducer's [AcceptTermsState]. */
typealias State = AcceptTermsState

/** The accept-terms screen's events under the controller's name: the reducer's [Wish]. */
typealias Action = Wish

/** The accept-terms screen's events: the [Wish] family the reducer takes. */
typealias AcceptTermsEvent = Wish

/** The accept-terms screen's effects: the [Effect] family. */
typealias AcceptTermsEffect = Effect
