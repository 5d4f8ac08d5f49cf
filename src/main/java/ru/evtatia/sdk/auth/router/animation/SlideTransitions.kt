/*
 * Holds four reusable Compose transition factories that slide content horizontally inside an
 * AnimatedContent container, each over a 250 ms tween.
 */
package ru.evtatia.sdk.auth.router.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

object SlideTransitions {

    /**
     * Incoming content moves leftward into place, so it enters from the right side, matching the
     * motion of exitToLeftFactory.
     */
    val enterFromLeftFactory = { scope: AnimatedContentTransitionScope<*> ->
        scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(250)
        )
    }

    /**
     * Moves outgoing content leftward until it leaves the container.
     */
    val exitToLeftFactory = { scope: AnimatedContentTransitionScope<*> ->
        scope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(250)
        )
    }

    /**
     * Incoming content moves rightward, starting beyond the left edge.
     */
    val enterFromRightFactory = { scope: AnimatedContentTransitionScope<*> ->
        scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(250)
        )
    }

    /**
     * Moves outgoing content rightward off the container, in the same direction as
     * enterFromRightFactory.
     */
    val exitToRightFactory = { scope: AnimatedContentTransitionScope<*> ->
        scope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(250)
        )
    }
}
