/*
 * Replays either an informer call or a payment authorisation informer call, chosen by which
 * constructor built the object. The first constructor fixes kind at 0 and stores a String as
 * content and a Painter as attachment. The second fixes kind at 1 and stores a PaymentAuthInfo as
 * content and a Function1 handler as attachment. invoke casts those two shared fields back to the
 * types its branch needs, so each constructor's pairing must match the branch it selects.
 */
package ru.evtatia.sdk.guiCompose.views.informers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.model.PaymentAuthInfo;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;

public final class InformerLambda implements Function2 {
    // 0 restarts the informer, 1 restarts the payment auth view
    public final int kind;
    public final String title;
    public final String description;
    /**
     * Shared Object slots: content is a String or a PaymentAuthInfo, and attachment is a Painter
     * or a Function1, depending on kind.
     */
    public final Object content;
    public final Object attachment;
    public final Function0 onClick;
    public final Function0 onClose;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changedFlags;
    public final int defaultFlags;

    public InformerLambda(String title, String description, String content, Painter icon, Function0 onClick, Function0 onClose, boolean firstFlag, boolean secondFlag, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.title = title;
        this.description = description;
        this.content = content;
        this.attachment = icon;
        this.onClick = onClick;
        this.onClose = onClose;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes its arguments in the order the payment authorisation restart expects, which differs
     * from the first constructor's order; invoke passes them on in that same order.
     */
    public InformerLambda(PaymentAuthInfo content, String title, Function1 handler, Function0 onClick, String description, boolean firstFlag, Function0 onClose, boolean secondFlag, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.title = title;
        this.attachment = handler;
        this.onClick = onClick;
        this.description = description;
        this.firstFlag = firstFlag;
        this.onClose = onClose;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.content;
                Painter icon = (Painter) this.attachment;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The argument order here mirrors the first constructor: title and description
                // come before text and icon.
                return InformersKt.restartInformer(title, description, text, icon, onClick, onClose, firstFlag, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
            default: {
                PaymentAuthInfo info = (PaymentAuthInfo) this.content;
                Function1 handler = (Function1) this.attachment;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return PaymentAuthComposables.restartAuthInformer(info, title, handler, onClick, description, firstFlag, onClose, secondFlag, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}
