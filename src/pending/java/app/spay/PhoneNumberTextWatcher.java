/*
 * Reformats the phone number view's text after each edit and moves the cursor to the end of the
 * formatted result.
 */
package app.spay;

import android.text.Editable;
import android.text.TextWatcher;

import spay.sdk.view.PhoneNumberCompositeView;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final PhoneNumberCompositeView view;

    public PhoneNumberTextWatcher(PhoneNumberCompositeView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence signUpViewState, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence signUpViewState, int start, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editableViewState) {
        // The flag guards against re-entry while the formatted text is written back
        if (view.isFormatting || editableViewState == null) return;
        view.isFormatting = true;
        // The whole current text is reformatted on every change, not only the edited range.
        String text = PhoneNumberCompositeView.formatPhoneNumber(editableViewState.toString());
        view.setText(text);
        // Places the cursor after the last formatted character; for an 11-character result the
        // selection is 11.
        view.setSelection(text.length());
        view.isFormatting = false;
    }

}
