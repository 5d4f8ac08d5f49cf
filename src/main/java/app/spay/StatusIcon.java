package app.spay;

import ru.evtatia.sdk.kassa.payments.R;

/**
 * Two status kinds, each tied to a drawable resource id for its background.
 */
public enum StatusIcon {
    SUCCESS(R.drawable.spay_bg_sdk_successful),
    ERROR(R.drawable.spay_bg_sdk_error);
    
    public final int iconRes;

    private StatusIcon(int iconRes) {
        this.iconRes = iconRes;
    }
}
