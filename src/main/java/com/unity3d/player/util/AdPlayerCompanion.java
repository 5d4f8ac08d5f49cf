package com.unity3d.player.util;

import android.view.MotionEvent;
import android.view.View;

/** The loading overlay's touch listener: it takes every touch so nothing beneath it is reached. */
public final class AdPlayerCompanion implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
