/*
 * Defines the circular shape used for notice badges, plus a design-time preview that paints a
 * white 40 dp box with that shape.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun CircleBadgeShapeSample() {
    // The background fills only inside the shape, so the preview shows a white circle 40 dp
    // across.
    Box(modifier = Modifier.size(40.dp).background(Color.White, CircleNoticeBadgeShape))
}

/**
 * The round shape of a notice badge.
 */
val CircleNoticeBadgeShape: Shape = CircleShape
