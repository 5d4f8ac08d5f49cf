package ru.evtatia.sdk.auth.acceptTerms.presentation;

import android.os.Parcel;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.model.ProcessError;
import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public abstract class ComposeUtils {
    /**
     * Each color helper returns the color as a raw long and passes changed through to the theme's
     * getColors unchanged.
     */
    public static long secondaryColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getSecondary_0d7_KjU();
    }

    /**
     * Both getClass calls throw NullPointerException on a null argument before the restart group
     * opens, so the composer's group stack stays untouched on failure.
     */
    public static Composer startRestartGroupForTexts(String first, String second, Composer composer, int key) {
        first.getClass();
        second.getClass();
        return composer.startRestartGroup(key);
    }

    public static Composer startRestartGroupForAction(String text, Function0 function, Composer composer, int key) {
        text.getClass();
        function.getClass();
        return composer.startRestartGroup(key);
    }

    /**
     * Precondition: a replace group is already open. It is closed and a sibling opened under key;
     * the caller must end that new group.
     */
    public static Object nextReplaceGroupRememberedValue(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * A null e is appended as "null"; a null prefix throws from the StringBuilder constructor.
     */
    public static String concatError(String prefix, ProcessError e, String suffix) {
        return new StringBuilder(prefix).append(e).append(suffix).toString();
    }

    /**
     * Returns the builder, not a String, so the caller can append more before calling toString.
     */
    public static StringBuilder concatWithTime(String first, String second, String third, OffsetDateTime time,
                                               String last) {
        return new StringBuilder(first).append(second).append(third).append(time).append(last);
    }

    /**
     * Opens and closes an empty group so the group structure stays balanced on this path; the
     * exception is returned, and the caller must throw it.
     */
    public static NoWhenBranchMatchedException emptyReplaceGroupNoWhenBranch(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Write order must match the read order in the parcel reader. A null second throws on unboxing
     * after first is already written.
     */
    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }

    public static long disabledColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getDisable_0d7_KjU();
    }

    public static long tintColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getTheme().getTint_0d7_KjU();
    }

    public static long primaryColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getPrimary_0d7_KjU();
    }

    public static long textLinkColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getTheme().getButton().getTextLink_0d7_KjU();
    }

    public static long inverseColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getInverse_0d7_KjU();
    }
}
