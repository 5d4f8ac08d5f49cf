package ru.cydatia.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The transparent layer put over an activity's content: it hands each touch to the touch collector
 * and lets the touch go on to the content below.
 */
public final class TouchListenerView extends LinearLayout {

    public static volatile TouchCollector touchEventListener;

    public TouchListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static void setTouchEventListener(TouchCollector listener) {
        touchEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchCollector listener = touchEventListener;
        if (listener != null) {
            listener.onMotionEvent(event);
        }
        return false;
    }
}
