/*
 * Builds horizontal slide enter and exit transitions for animated content, each running a 250 ms
 * tween. Each of the four lambda values takes an AnimatedContentTransitionScope as its receiver
 * and forwards it to a plain function that takes the scope as an argument. That function then
 * calls slideIntoContainer or slideOutOfContainer with the Left or Right direction its name shows.
 */
@file:JvmName("ScreenAnimations")

package ru.evtatia.sdk.auth.router.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Typed as an extension lambda so it can be passed where Compose expects a transition builder; the
 * lambda's receiver becomes the explicit argument.
 */
internal val slideInFromLeftTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition =
    { slideInFromLeft(this) }

internal val slideOutToLeftTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition =
    { slideOutToLeft(this) }

internal val slideInFromRightTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition =
    { slideInFromRight(this) }

internal val slideOutToRightTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition =
    { slideOutToRight(this) }

/**
 * The 250 ms duration is written separately in each of the four builders, so changing the speed
 * means editing all of them.
 */
internal fun slideInFromLeft(slideTransition: AnimatedContentTransitionScope<*>): EnterTransition =
    with(slideTransition) {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(durationMillis = 250)
        )
    }

internal fun slideOutToLeft(slideTransition: AnimatedContentTransitionScope<*>): ExitTransition =
    with(slideTransition) {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(durationMillis = 250)
        )
    }

internal fun slideInFromRight(slideTransition: AnimatedContentTransitionScope<*>): EnterTransition =
    with(slideTransition) {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(durationMillis = 250)
        )
    }

internal fun slideOutToRight(slideTransition: AnimatedContentTransitionScope<*>): ExitTransition =
    with(slideTransition) {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(durationMillis = 250)
        )
    }
