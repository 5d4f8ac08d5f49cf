package com.unity3d.player.util;

import android.view.KeyEvent;
import android.view.View;

/** The loading overlay's key listener: it takes every key while the overlay has focus. */
public final class AdPlayer implements View.OnKeyListener {
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return true;
    }
}
