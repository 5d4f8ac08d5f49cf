/*
 * Replays a check or switch item by forwarding its stored arguments, the Composer and the unboxed
 * int to one restart function. The two constructors fix the type of style. The TextStyle
 * constructor sets kind to 2, which reaches the default branch and the styled switch view. The
 * TextType constructor takes kind 0 for the secondary check view or 1 for the check view. invoke
 * casts style to the type its branch expects.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposition callback for the check and switch items; style is a TextType or a TextStyle.
public final class ItemCheckContent implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    /**
     * A TextType for kinds 0 and 1 and a TextStyle for any other kind. Because it is stored as
     * Object, a mismatch is found only when invoke casts it.
     */
    public final Object style;
    public final boolean checked;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    /**
     * changed and defaults are forwarded unchanged after onClick. This class does not interpret
     * them.
     */
    public final int changed;
    public final int defaults;

    /**
     * Here style comes after loading, which is where restartItemSwitchStyledView expects it. The
     * TextType constructor places style third, matching the two check views.
     */
    public ItemCheckContent(String title, Modifier modifier, boolean checked, boolean enabled, boolean loading,
            TextStyle style, Function0 onClick, int changed, int defaults) {
        kind = 2;
        this.title = title;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.loading = loading;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object forceValue) {
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 both cast style to TextType and pass it third. They differ
                    // only in which check view is redrawn.
                    TextType textType = (TextType) this.style;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return ItemCheckSecondaryViewKt.restartItemCheckSecondaryView(title, modifier, textType, checked,
                            enabled, loading, onClick, changed, defaults, composer, force);
                }
            case 1:
                {
                    TextType textType = (TextType) this.style;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return ItemCheckViewKt.restartItemCheckView(title, modifier, textType, checked, enabled, loading,
                            onClick, changed, defaults, composer, force);
                }
            default:
                {
                    // Reached by kind 2 from the TextStyle constructor, or by any other value not
                    // matched above.
                    TextStyle textStyle = (TextStyle) this.style;
                    Composer composer = (Composer) composerValue;
                    int force = (Integer) forceValue;
                    return ItemSwitchViewKt.restartItemSwitchStyledView(title, modifier, checked, enabled, loading,
                            textStyle, onClick, changed, defaults, composer, force);
                }
        }
    }

    /**
     * Only kind 0 or 1 fits this constructor. Any other value sends the TextType to the default
     * branch, where the cast to TextStyle throws ClassCastException.
     */
    public ItemCheckContent(String title, Modifier modifier, TextType style, boolean checked, boolean enabled,
            boolean loading, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.checked = checked;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
