package ru.evtatia.sdk.auth.router

/**
 * A route that tells whether the router keeps it on the back stack once the user moves on.
 */
internal interface BackStackRoute : AuthRoute {
    val isAddedToBackStack: Boolean
}
