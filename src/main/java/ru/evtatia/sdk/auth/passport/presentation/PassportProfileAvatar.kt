/*
 * Compose slot lambda, run in Coil's SubcomposeAsyncImage scope, that chooses what to draw from
 * the scope's painter state. Only Success draws the loaded image; loading, error and empty states
 * all fall back to a local contact icon. Both branches use the theme's large avatar size and a
 * circle clip, so the footprint stays the same across states.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

// Shows the loaded avatar, or a tinted placeholder icon while it is not loaded.
internal val PassportProfileAvatar: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            // Reuses the scope's painter, which already holds the loaded image, so nothing is
            // loaded twice.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(YooTheme.dimens.avatarLargeSize).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        else -> {
            // The Box has no size of its own, so it wraps the icon.
            Box(
                modifier = Modifier
                    .background(YooTheme.colors.theme.icon.surfaceGhost)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_contact_l),
                    contentDescription = null,
                    modifier = Modifier.size(YooTheme.dimens.avatarLargeSize).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(YooTheme.colors.theme.icon.symbolTint)
                )
            }
        }
    }
}
