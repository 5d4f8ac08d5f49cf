package ru.evtatia.sdk.gui

import android.os.Looper
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.gui.dialog.ProgressDialog
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.view.ResultAnimationView

@RunWith(RobolectricTestRunner::class)
class ProgressDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The texts the switcher holds (Robolectric's switcher keeps its own child index, so the
    // shown child is not read back).
    private fun TextSwitcher.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun showWithDescriptionShowsOneDialogThatTellsTheOutcomeAndHides() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager

        val dialog = ProgressDialog.showWithDescription(manager, "Paying", successText = "Paid")
        idle()

        assertSame(dialog, ProgressDialog.getIfShown(manager))
        assertSame(dialog, ProgressDialog.show(manager))
        assertTrue(dialog.requireDialog().isShowing)
        val root = dialog.requireView()
        val description = root.findViewById<TextSwitcher>(R.id.description)!!
        assertEquals(View.VISIBLE, description.visibility)
        assertTrue(description.texts().contains("Paying"))

        dialog.showSuccess()
        idle()
        assertTrue(description.texts().contains("Paid"))
        assertEquals(true, root.findViewById<ResultAnimationView>(R.id.result)!!.success)

        ProgressDialog.hide(manager)
        idle()
        assertNull(ProgressDialog.getIfShown(manager))
    }

    @Test
    fun showWithoutDescriptionKeepsTheTextHiddenAfterAFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ProgressDialog.show(activity.supportFragmentManager)
        idle()

        dialog.showFailure()
        idle()

        val root = dialog.requireView()
        assertEquals(View.GONE, root.findViewById<TextSwitcher>(R.id.description)!!.visibility)
        assertEquals(false, root.findViewById<ResultAnimationView>(R.id.result)!!.success)
    }
}
