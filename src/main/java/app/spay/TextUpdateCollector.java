/*
 * Shows or hides the screen's error text for each emitted SpayMarker. Whenever an error is shown,
 * it also empties every OTP cell and resets its state.
 */
package app.spay;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.view.SPayTextView;
import spay.sdk.view.otpTextView.SpayOtpTextView;

public final class TextUpdateCollector implements FlowCollector {
    public final ScreenViewModel viewModel;
    public final Context context;

    public TextUpdateCollector(ScreenViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    public final Object emit(Object value, Continuation continuation) {
        SpayMarker title = (SpayMarker) value;
        SPayTextView textView = this.viewModel.errorTextView;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a null title hides the error text but
        // keeps its space in the layout.
        textView.setVisibility(title == null ? 4 : 0);
        CharSequence text;
        text = title != null ? PayUtils.INSTANCE.resolveText(title, this.context) : (CharSequence) null;
        textView.setText(text);
        // clearPinCode is set before the loop so that each cell's setOtpText call receives true.
        // Every cell then gets empty text and view state -1.
        if (title != null) {
            SpayOtpTextView otpView = this.viewModel.otpView;
            otpView.clearPinCode = true;
            ArrayList otpList = otpView.otpTextViews;
            // otpTextViews may be null, in which case only the flag is changed.
            if (otpList != null) {
                int i = 0;
                for (int size = otpList.size(); i < size; ++i) {
                    ((OtpTextView)otpList.get(i)).setOtpText("", false, otpView.clearPinCode, false);
                    ((OtpTextView)otpList.get(i)).setViewState(-1);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
