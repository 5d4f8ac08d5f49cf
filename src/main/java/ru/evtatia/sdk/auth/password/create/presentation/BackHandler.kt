/*
 * Builds a back callback as a bound reference to router.back.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal fun BackHandler(router: AuthRouter): () -> Unit = router::back
