@file:JvmName("OauthNotFoundRoute")

package ru.evtatia.sdk.auth.oauth.notFound.presentation

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundAction
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundEffect
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundState
import ru.evtatia.sdk.auth.oauth.notFound.StartLogin
import ru.evtatia.sdk.auth.oauth.notFound.StartRegistration
import ru.evtatia.sdk.auth.router.AuthRoute.OauthNotFound
import ru.evtatia.sdk.march.RuntimeViewModel

internal fun RuntimeViewModel<OauthNotFoundState, OauthNotFoundAction, OauthNotFoundEffect>.startLogin(route: OauthNotFound) {
    handleAction(StartLogin(route.processId))
}

internal fun RuntimeViewModel<OauthNotFoundState, OauthNotFoundAction, OauthNotFoundEffect>.startRegistration(route: OauthNotFound) {
    handleAction(StartRegistration(route.processId))
}
