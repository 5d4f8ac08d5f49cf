package ru.evtatia.sdk.auth.acceptTerms.presentation

import android.os.Parcel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The theme's colours as composables (Kotlin callers: `ComposeUtils.tintColor(YooTheme)` or
 * `ComposeUtils.tintColor()`; Java callers: `ComposeUtils.tintColor(theme, composer, changed)`, a
 * packed colour long), and small composer and string helpers of the lowered screens. (The first
 * commit held it as Java statics, which Kotlin cannot call as composables.)
 */
object ComposeUtils {
    @JvmStatic @JvmName("secondaryColor") @Composable
    fun secondaryColor(theme: YooTheme): Color = theme.colors.type.secondary

    @JvmStatic @JvmName("secondaryColor") @Composable
    fun secondaryColor(): Color = secondaryColor(YooTheme)

    /**
     * Both checks throw NullPointerException on a null argument before the restart group
     * opens, so the composer's group stack stays untouched on failure.
     */
    @JvmStatic
    fun startRestartGroupForTexts(first: String, second: String, composer: Composer, key: Int): Composer =
        composer.startRestartGroup(key)

    @JvmStatic
    fun startRestartGroupForAction(text: String, function: () -> Unit, composer: Composer, key: Int): Composer =
        composer.startRestartGroup(key)

    /**
     * Precondition: a replace group is already open. It is closed and a sibling opened under key;
     * the caller must end that new group.
     */
    @JvmStatic
    fun nextReplaceGroupRememberedValue(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * A null e is appended as "null".
     */
    @JvmStatic
    fun concatError(prefix: String, e: ProcessError?, suffix: String?): String =
        StringBuilder(prefix).append(e).append(suffix).toString()

    /**
     * Returns the builder, not a String, so the caller can append more before calling toString.
     */
    @JvmStatic
    fun concatWithTime(first: String, second: String?, third: String?, time: OffsetDateTime?, last: String?): StringBuilder =
        StringBuilder(first).append(second).append(third).append(time).append(last)

    /**
     * Opens and closes an empty group so the group structure stays balanced on this path; the
     * exception is returned, and the caller must throw it.
     */
    @JvmStatic
    fun emptyReplaceGroupNoWhenBranch(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * Write order must match the read order in the parcel reader. A null second throws on unboxing
     * after first is already written.
     */
    @JvmStatic
    fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
        parcel.writeInt(first)
        parcel.writeInt(second!!)
    }

    @JvmStatic @JvmName("disabledColor") @Composable
    fun disabledColor(theme: YooTheme): Color = theme.colors.type.disable

    @JvmStatic @JvmName("tintColor") @Composable
    fun tintColor(theme: YooTheme): Color = theme.colors.theme.tint

    @JvmStatic @JvmName("tintColor") @Composable
    fun tintColor(): Color = tintColor(YooTheme)

    @JvmStatic @JvmName("primaryColor") @Composable
    fun primaryColor(theme: YooTheme): Color = theme.colors.type.primary

    @JvmStatic @JvmName("primaryColor") @Composable
    fun primaryColor(): Color = primaryColor(YooTheme)

    @JvmStatic @JvmName("textLinkColor") @Composable
    fun textLinkColor(theme: YooTheme): Color = theme.colors.theme.button.textLink

    @JvmStatic @JvmName("inverseColor") @Composable
    fun inverseColor(theme: YooTheme): Color = theme.colors.type.inverse
}

/** The same colours as extensions of the theme (the headlines' `YooTheme.secondaryColor()`). */
@Composable
fun YooTheme.secondaryColor(): Color = ComposeUtils.secondaryColor(this)

@Composable
fun YooTheme.tintColor(): Color = ComposeUtils.tintColor(this)

@Composable
fun YooTheme.inverseColor(): Color = ComposeUtils.inverseColor(this)

/** The text colour `ThemeColors2.secondaryTextColor` gives (the profile's sheets' `YooTheme.secondaryTextColor()`). */
@Composable
fun YooTheme.secondaryTextColor(): Color = Color(ThemeColors2.secondaryTextColor(this, currentComposer, 0).toULong())
