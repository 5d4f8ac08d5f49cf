/*
 * Numeric text field whose text is drawn in a transparent color and whose caret stays at the end.
 * Any selection away from the end is replaced by one at the end, so text cannot be selected or
 * edited in the middle.
 */
package app.spay;

import android.content.Context;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import ru.evtatia.sdk.kassa.payments.R;

public final class SecureEditText extends AppCompatEditText {
    public SecureEditText(Context context) {
        super(context);
        setCursorVisible(false);
        setTextColor(context.getResources().getColor(R.color.spay_transparent));
        setBackgroundDrawable(null);
        // Input type 2 is the numeric class among Android's InputType constants.
        setInputType(2);
        setSelectAllOnFocus(false);
        setTextIsSelectable(false);
    }

    @Override // android.widget.TextView
    public void onSelectionChanged(int start, int end) {
        Editable editable = getText();
        if (editable != null && (start != editable.length() || end != editable.length())) {
            // setSelection calls onSelectionChanged again with both ends at the length, and that
            // call reaches the super call, which ends the recursion.
            setSelection(editable.length(), editable.length());
        } else {
            super.onSelectionChanged(start, end);
        }
    }
}
