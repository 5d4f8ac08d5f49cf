package app.signals;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import unnamed.ToStringHelper;

public final class ScreenSizeSignal extends BaseSignal {

    public final @NonNull Context context;


    public ScreenSizeSignal(@NonNull Context context) {
        super(zone.bi.mobile.fingerprint.api.e.ScreenSize);
        this.context = context;
    }

    @Nullable
    @Override
    public final Serializable collect() {
        // Width and height follow the current orientation, so rotating the device swaps them.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Produces "widthxheight", for example "1080x2340".
        return ToStringHelper.concat("",
                metrics.widthPixels,
                "x",
                metrics.heightPixels
        );
    }

}
