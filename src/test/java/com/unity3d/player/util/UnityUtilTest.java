package com.unity3d.player.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.RejectedExecutionException;

@RunWith(RobolectricTestRunner.class)
public class UnityUtilTest {

    @After
    public void reset() {
        LoadingOverlay.overlayView = null;
        LoadingOverlay.progressBar = null;
        LoadingOverlay.styleIndex = -1;
    }

    @Test
    public void overlayIgnoresBadStylesAndRepeatsAndReplacesAnotherStyle() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        FrameLayout frame = activity.frame;

        LoadingOverlay.show(activity, frame, -1);
        LoadingOverlay.show(activity, frame, 4);
        assertEquals(0, frame.getChildCount());

        LoadingOverlay.show(activity, frame, 2);
        LoadingOverlay.show(activity, frame, 2);
        assertEquals(2, frame.getChildCount());
        assertSame(LoadingOverlay.overlayView, frame.getChildAt(0));

        ProgressBar first = LoadingOverlay.progressBar;
        LoadingOverlay.show(activity, frame, 1);
        assertEquals(2, frame.getChildCount());
        assertEquals(1, LoadingOverlay.styleIndex);
        assertTrue(first != LoadingOverlay.progressBar && first.getParent() == null);

        assertThrows(IllegalArgumentException.class, () -> LoadingOverlay.show(activity, null, 0));
        activity.finish();
        FrameLayout other = new FrameLayout(activity);
        LoadingOverlay.show(activity, other, 0);
        assertEquals(0, other.getChildCount());
    }

    @Test
    public void backDispatcherComesOnlyFromActivitiesAndDialogs() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertSame(activity.getOnBackInvokedDispatcher(), OnBackInvokedHelper.getBackDispatcher(activity));
        assertThrows(IllegalArgumentException.class, () -> OnBackInvokedHelper.getBackDispatcher("a string"));
    }

    @Test
    public void executorRunsOnTheHandlerAndRejectsOnceItsLooperQuit() {
        HandlerThread thread = new HandlerThread("executor");
        thread.start();
        HandlerExecutor executor = new HandlerExecutor(new Handler(thread.getLooper()));
        boolean[] ran = {false};
        executor.execute(() -> ran[0] = true);
        shadowOf(thread.getLooper()).idle();
        assertTrue(ran[0]);

        thread.quit();
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> { }));
    }
}
