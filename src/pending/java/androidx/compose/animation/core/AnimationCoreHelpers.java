/*
 * Static helpers that each run a fixed short sequence on their arguments: integer and float
 * arithmetic for layout offsets and hash chaining, string and StringBuilder assembly, recording
 * inspector properties, and invoking composable content and then closing the current node or
 * group. Others reset selection caches or take throw paths. No method keeps state between calls.
 * Order matters only inside a method, for example content is invoked before its node is ended.
 */
package androidx.compose.animation.core;

import android.util.Log;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class AnimationCoreHelpers {
    /**
     * Gives the space left after the placeable's height, divided by i2. With i=100, height 40 and
     * i2=2 the result is 30, the offset that centers it. Integer division truncates, and an i2 of
     * zero throws ArithmeticException.
     */
    public static int offsetByPlaceableHeight(Placeable placeable, int i, int i2) {
        return (i - placeable.getHeight()) / i2;
    }

    /**
     * One step of a hash chain: adds the accumulated i to the style's hash, then multiplies by i2.
     * For example, hash 5, i=10 and i2=31 give 465. Overflow wraps, as int arithmetic does.
     */
    public static int combineTextStyleHash(int i, int i2, TextStyle textStyle) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * Records str as the name of the boxed Dp value, then returns the inspector's properties so
     * the caller can chain the next record.
     */
    public static ValueElementSequence addDpInspectorProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    public static String buildStringWithIntAndChar(int i, String str, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    /**
     * Content runs first, while the node and replace group are still open. The node is closed
     * before the group because it is nested inside it.
     */
    public static void invokeAndEndReplaceGroup(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * Solves f*f2 + f4*x = f3 for x. With f=2, f2=3, f3=10 and f4=2 the result is 2. A zero f4
     * gives infinity or NaN under float rules rather than an exception.
     */
    public static float solveForVariable(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    public static int combineColorHash(int i, int i2, long j) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    /**
     * Appends i, boxed, to the list and separately returns i2+i3. The two steps share no data.
     */
    public static int addValueToListAndSum(int i, ArrayList arrayListAdd, int i2, int i3) {
        arrayListAdd.add(Integer.valueOf(i));
        return i2 + i3;
    }

    /**
     * Logs at warning level with str2 as the tag and str followed by i as the message.
     */
    public static void logWarning(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static String concatWithChar(String str, char c, String str2) {
        return str + c + str2;
    }

    public static String appendObjectAndChar(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static boolean endRowNodeAndCheckTrace(int changed, Function3 content, RowScopeInstance row, Composer composer) {
        content.invoke(row, composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean endNodeAndCheckTrace(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Resets the cached horizontal position on the first selection's state but returns the text
     * length of the second selection.
     */
    public static int resetCachedXAndLength(TextFieldPreparedSelection textFieldPreparedSelection, TextFieldPreparedSelection textFieldPreparedSelection2) {
        textFieldPreparedSelection.textPreparedSelectionState.resetCachedX();
        return textFieldPreparedSelection2.text.length();
    }

    public static boolean invokeAndCheckTrace(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        return ComposerKt.isTraceInProgress();
    }

    public static int combineDpHash(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    public static String appendFloatAndString(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Width counterpart of the height offset: with i=80, width 20 and i2=2 the result is 30.
     */
    public static int offsetByPlaceableWidth(Placeable placeable, int i, int i2) {
        return (i - placeable.getWidth()) / i2;
    }

    /**
     * Any list already stored under key is replaced. The new empty list is returned so the caller
     * can fill it in place.
     */
    public static ArrayList putNewListIntoMap(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /**
     * The return line only runs if the call before it returns. It gives callers a value they can
     * throw so their code path ends; the null-check helper below follows the same pattern.
     */
    public static KotlinNothingValueException unsupportedOperation() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    public static boolean endColumnNodeAndCheckTrace(int changed, Function3 content, ColumnScopeInstance column, Composer composer) {
        content.invoke(column, composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static void appendColorString(long j, String str, StringBuilder sb) {
        sb.append(Color.toString_impl(j));
        sb.append(str);
    }

    public static void appendDpString(StringBuilder sb, String str, float f) {
        sb.append(Dp.toString_impl(f));
        sb.append(str);
    }

    public static String appendObjectAndString(Object obj, String str, StringBuilder sb) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static int resetCachedXAndGetLength(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    public static ValueElementSequence addBooleanInspectorProperty(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Boolean.valueOf(z));
        return inspectorInfo.getProperties();
    }

    public static KotlinNothingValueException throwNullCheckFailure(String str) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(str);
        return new KotlinNothingValueException();
    }

    /**
     * The message is sb's existing content followed by str and str2, so the caller's builder is
     * modified before the message is passed on.
     */
    public static void throwIllegalStateWithMessage(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        androidx.compose.runtime.PreconditionsKt.throwIllegalStateException(sb.toString());
    }
}
