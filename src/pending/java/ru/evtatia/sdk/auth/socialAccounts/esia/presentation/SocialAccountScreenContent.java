/*
 * Routes one Function2 content lambda to either the ESIA or the VK ID controller content, chosen
 * by the variant fixed at construction. Each invoke casts its arguments to a Composer and an int
 * of flags. It then forwards them with the captured view model, action callback, back callback and
 * changed value.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdController;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class SocialAccountScreenContent implements Function2 {
    // 0 selects the ESIA content, anything else the VK ID content
    public final int variant;
    public final RuntimeViewModel viewModel;
    public final Function1 onAction;
    public final Function0 onBack;
    /**
     * These flags are captured at construction and forwarded on every invoke, separately from the
     * flags that invoke receives.
     */
    public final int changed;

    public SocialAccountScreenContent(RuntimeViewModel runtimeViewModel, Function1 function1, Function0 function0, int i, int variant) {
        this.variant = variant;
        this.viewModel = runtimeViewModel;
        this.onAction = function1;
        this.onBack = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing the Integer throws NullPointerException if the flags argument is null.
                int intValue = (Integer) obj2;
                return EsiaController.updateEsiaControllerContent(this.viewModel, this.onAction, this.onBack, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return VkIdController.updateVkIdControllerContent(this.viewModel, this.onAction, this.onBack, this.changed, composer, intValue);
            }
        }
    }
}
