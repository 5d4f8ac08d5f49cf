package ru.evtatia.sdk.gui.utils.notice

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.gui.gui.R

@RunWith(RobolectricTestRunner::class)
class YooNoticeBarTest {

    private fun screen(): FrameLayout {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(R.style.ym_Theme)
        val activity = controller.create().get()
        return FrameLayout(activity).also { activity.setContentView(it) }
    }

    private fun Snackbar.text(id: Int) = view.findViewById<TextView>(id)!!

    @Test
    fun errorNoticeShowsItsMessageInInverseTextAndRunsItsAction() {
        val root = screen()
        var retried = false

        val notice = root.makeErrorNotice("Payment failed", "Retry") { retried = true }
        notice.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(notice.isShown)
        assertEquals("Payment failed", notice.text(R.id.snackbar_text).text.toString())
        assertEquals("Retry", notice.text(R.id.snackbar_action).text.toString())
        assertEquals(Snackbar.LENGTH_INDEFINITE, notice.duration)
        val inverse = ContextCompat.getColor(root.context, R.color.color_type_inverse)
        assertEquals(inverse, notice.text(R.id.snackbar_text).currentTextColor)
        // The action takes the message colour at 60 percent alpha.
        assertEquals(255 * 60 / 100, notice.text(R.id.snackbar_action).currentTextColor ushr 24)

        notice.text(R.id.snackbar_action).performClick()
        assertTrue(retried)
    }

    @Test
    fun normalNoticeTakesTheThemeTextColourAndAnEmptyActionGivesNoButton() {
        val root = screen()
        var clicked = false

        val notice = root.makeNormalNotice("Saved", "") { clicked = true }

        assertEquals(Snackbar.LENGTH_LONG, notice.duration)
        assertEquals(0xFF1A1A1A.toInt(), notice.text(R.id.snackbar_text).currentTextColor)
        assertEquals(3, notice.text(R.id.snackbar_text).maxLines)
        assertEquals(android.view.View.GONE, notice.text(R.id.snackbar_action).visibility)
        assertTrue(!clicked)
    }
}
