package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcelable
import androidx.annotation.AnyRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FontResource(
    /** The font resource identifier. */
    @AnyRes
    val resId: Int,
    /** The weight of this font file. */
    val weight: Int
) : Parcelable
