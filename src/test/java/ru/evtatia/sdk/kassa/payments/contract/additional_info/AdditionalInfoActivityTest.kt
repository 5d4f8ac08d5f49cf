package ru.evtatia.sdk.kassa.payments.contract.additional_info

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdditionalInfoActivityTest {

    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun collectRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stopCollecting() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun nodes(): List<SemanticsNode> = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun node(tag: String): SemanticsNode = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun text(tag: String): String = node(tag).config[SemanticsProperties.Text].joinToString { it.text }

    @Test
    fun showsTheTextsItWasOpenedWithAndTheCloseIconFinishesIt() {
        val intent = AdditionalInfoActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            AdditionalInfoTextState("Autopayments", "The card is saved for the next payments"),
        )
        val activity = Robolectric.buildActivity(AdditionalInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Autopayments", text("AdditionalInfo.title"))
        assertEquals("The card is saved for the next payments", text("AdditionalInfo.body"))

        node("TopBar.back").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
