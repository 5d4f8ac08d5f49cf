package ru.evtatia.sdk.guiCompose.views.buttons;

import kotlin.jvm.functions.Function0;

// Click callback shared by the flat and floating buttons; variant selects the target.
public final class FloatingActionLambda implements Function0 {
    public final Function0 action;
    public final int variant;

    public FloatingActionLambda(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the flat button; every other variant goes to the floating button handler.
        switch (this.variant) {
            case 0:
                return FlatButtonKt$FlatButton$1.onClick(this.action);
            default:
                return FloatingButtonKt.onClick(this.action);
        }
    }
}
