/*
 * On every text change, clears the helper text of a TextInputLayout and sets its box stroke to a
 * fixed colour. A null layout makes the watcher do nothing, and the before and after callbacks are
 * left empty.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.receipt;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ReceiptTextWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    /**
     * A colour int, not a resource id, is passed straight to setBoxStrokeColor on each change.
     */
    public final int strokeColor;

    public ReceiptTextWatcher(TextInputLayout textInputLayout, int i) {
        this.inputLayout = textInputLayout;
        this.strokeColor = i;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The layout is checked for null before each of the two steps, so a null layout changes
        // neither the helper text nor the stroke.
        TextInputLayout textInputLayout = inputLayout;
        if (textInputLayout != null) {
            textInputLayout.setHelperText("");
        }
        TextInputLayout textInputLayout2 = inputLayout;
        if (textInputLayout2 == null) {
            return;
        }
        textInputLayout2.setBoxStrokeColor(strokeColor);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
