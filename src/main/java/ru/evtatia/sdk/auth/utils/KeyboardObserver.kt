package ru.evtatia.sdk.auth.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): MutableState<Boolean> {
    // remember keeps one state object across recompositions, so the listener and the caller always
    // write and read the same instance.
    val keyboardState = remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    // Keyed on view. If the view changes, the old listener is removed before a new one is
    // registered on the new tree.
    DisposableEffect(view) {
        // Re-evaluate keyboard visibility on every layout pass of the view tree
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardState(view, keyboardState)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }
    return keyboardState
}

/**
 * Evaluates keyboard state of current view and sets it to [rootKeyboardState]
 *
 * @param rootView view where to calculate keyboard state
 * @param rootKeyboardState state to be updated according to keyboard state
 */
fun updateKeyboardState(rootView: View, rootKeyboardState: MutableState<Boolean>) {
    val windowRect = Rect()
    rootView.getWindowVisibleDisplayFrame(windowRect)
    val rootHeight = rootView.rootView.height
    val pixelsNotVisible = rootHeight - windowRect.bottom
    val heightRatio = 0.2
    // The keyboard counts as shown when more than 20% of the root height lies below the visible
    // frame. For example, with root 2000 px and frame bottom 1500, 500 > 400, so the result is
    // true.
    rootKeyboardState.value = pixelsNotVisible > rootHeight * heightRatio
}
