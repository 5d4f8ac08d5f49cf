/*
 * Binds a flag to a click target. When invoked with no arguments, it passes both to one handler
 * chosen by kind. Kinds 0 to 3 go to item handlers that take a Function0; any other kind goes to
 * the session handler in ConfirmationHelpScreen, which takes a SessionType. The handler's return
 * value is returned unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen;
import ru.evtatia.sdk.two_fa.domain.SessionType;

// Click callback shared by the check and switch items; kind 4 handles a session type instead of a callback.
public final class ItemCheckAction implements Function0 {
    public final int kind;
    /**
     * Holds a Function0 for kinds 0 to 3 and a SessionType for any other kind. The two-argument
     * constructor always sets kind 4, so its SessionType always meets the default branch.
     */
    public final Object target;
    public final boolean flag;

    public ItemCheckAction(SessionType target, boolean flag) {
        kind = 4;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function0 action = (Function0) this.target;
                    return ItemCheckSecondaryViewKt.handleClick(flag, action);
                }
            case 1:
                {
                    Function0 action = (Function0) this.target;
                    return ItemCheckViewKt.handleClick(flag, action);
                }
            // Kinds 2 and 3 both go to ItemSwitchViewKt but call different handlers:
            // handleSwitchClick and handleClick.
            case 2:
                {
                    Function0 action = (Function0) this.target;
                    return ItemSwitchViewKt.handleSwitchClick(flag, action);
                }
            case 3:
                {
                    Function0 action = (Function0) this.target;
                    return ItemSwitchViewKt.handleClick(flag, action);
                }
            default:
                return ConfirmationHelpScreen.handleSessionClick((SessionType) this.target, flag);
        }
    }

    /**
     * kind should be 0 to 3 here. Any other value routes the Function0 to the session branch,
     * whose cast to SessionType throws ClassCastException.
     */
    public ItemCheckAction(boolean flag, int kind, Function0 target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
