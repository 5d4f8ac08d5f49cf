package app.spay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;
import spay.sdk.view.SPayMaterialButton;
import spay.sdk.view.SPayTextView;
import spay.sdk.view.otpTextView.SpayOtpTextView;

/**
 * View binding of the one-time code screen ({@link OtpFragment}, layout spay_layout_otp): the title,
 * the code's cells, the error, and the continue, resend and cancel buttons.
 */
public final class ScreenViewModel implements ViewBinding {
    public final LinearLayout rootLayout;
    public final SPayTextView titleTextView;
    public final SpayOtpTextView otpView;
    public final SPayTextView errorTextView;
    public final SPayMaterialButton continueButton;
    public final SPayMaterialButton errorButton;
    public final SPayMaterialButton cancelButton;

    public ScreenViewModel(LinearLayout rootLayout, SPayTextView titleTextView, SpayOtpTextView otpView,
                           SPayTextView errorTextView, SPayMaterialButton continueButton,
                           SPayMaterialButton errorButton, SPayMaterialButton cancelButton) {
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.otpView = otpView;
        this.errorTextView = errorTextView;
        this.continueButton = continueButton;
        this.errorButton = errorButton;
        this.cancelButton = cancelButton;
    }

    /** Inflates the layout with no parent; a missing view ends with the name of its id. */
    public static ScreenViewModel inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.spay_layout_otp, null, false);
        int id = R.id.spay_slotp_actv_title;
        SPayTextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.spay_slotp_otv_code;
            SpayOtpTextView code = ViewBindings.findChildViewById(root, id);
            if (code != null) {
                id = R.id.spay_slotp_actv_error;
                SPayTextView error = ViewBindings.findChildViewById(root, id);
                if (error != null) {
                    id = R.id.spay_slotp_mb_continue;
                    SPayMaterialButton continueButton = ViewBindings.findChildViewById(root, id);
                    if (continueButton != null) {
                        id = R.id.spay_slotp_mb_resend;
                        SPayMaterialButton resend = ViewBindings.findChildViewById(root, id);
                        if (resend != null) {
                            id = R.id.spay_slotp_mb_cancel;
                            SPayMaterialButton cancel = ViewBindings.findChildViewById(root, id);
                            if (cancel != null) {
                                return new ScreenViewModel((LinearLayout) root, title, code, error, continueButton, resend, cancel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
