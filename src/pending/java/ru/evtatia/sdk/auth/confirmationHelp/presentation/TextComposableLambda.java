/*
 * Wraps a string and a change-flag value into a composable function whose type picks one of
 * fifteen text-rendering composables across several screens and shared buttons. invoke casts the
 * composer and unboxes the int argument, then forwards the stored text, the stored flags and both
 * arguments to the selected composable, returning its result.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmContentKt;
import ru.evtatia.sdk.guiCompose.views.buttons.OutlinedProgressButtonKt;
import ru.evtatia.sdk.guiCompose.views.buttons.ProgressButtonKt;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposables;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpBodyKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallContentView;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUi;

// Shared composable lambda taking a text; the type selects the composable.
public final class TextComposableLambda implements Function2 {
    /**
     * Values 0 to 13 map to distinct composables; any other value renders the SMS footer text. For
     * example, types 8 and 12 both call a function named HeaderText, but from different screens'
     * classes.
     */
    public final int type;
    public final String $text;
    /**
     * Held separately from the int passed to invoke; both reach the composable unchanged.
     */
    public final int $$changed;

    public TextComposableLambda(String text, int changed, int type) {
        this.type = type;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int type = this.type;
        Composer composer = (Composer) o;
        // Throws NullPointerException if the second argument is null, before any case runs.
        int intValue = (Integer) o1;
        switch (type) {
            case 0:
                // Cases 0 and 1 call into the same confirmation-help class that the action and
                // scroll wrappers use for their type 0.
                return ConfirmationHelpKt.SetAlertButton($text, $$changed, composer, intValue);
            case 1:
                return ConfirmationHelpKt.AlertText($text, $$changed, composer, intValue);
            case 2:
                return PhoneConfirmContentKt.HeaderText($text, $$changed, composer, intValue);
            case 3:
                return PhoneConfirmContentKt.DescriptionText($text, $$changed, composer, intValue);
            case 4:
                return PhoneConfirmContentKt.FooterText($text, $$changed, composer, intValue);
            case 5:
                // Types 5 and 6 render the labels of outlined and filled progress buttons rather
                // than screen text.
                return OutlinedProgressButtonKt.OutlinedProgressButtonText($text, $$changed, composer, intValue);
            case 6:
                return ProgressButtonKt.ProgressButtonText($text, $$changed, composer, intValue);
            case 7:
                return PaymentAuthComposables.PaymentAuthTitle($text, $$changed, composer, intValue);
            case 8:
                return ConfirmationHelpBodyKt.HeaderText($text, $$changed, composer, intValue);
            case 9:
                return ConfirmationHelpBodyKt.DescriptionText($text, $$changed, composer, intValue);
            case 10:
                return EmailConfirmScreen.EmailText($text, $$changed, composer, intValue);
            case 11:
                return PhoneCallContentView.PhoneText($text, $$changed, composer, intValue);
            case 12:
                return SmsConfirmUi.HeaderText($text, $$changed, composer, intValue);
            case 13:
                return SmsConfirmUi.DescriptionText($text, $$changed, composer, intValue);
            default:
                return SmsConfirmUi.FooterText($text, $$changed, composer, intValue);
        }
    }
}
