package ru.evtatia.sdk.guiCompose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.dialogs.PopupContent
import ru.evtatia.sdk.guiCompose.views.dialogs.PopupDialog
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.form.ActionOptions
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinePrimaryActionView
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCopyView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemTagProgressView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show
import ru.evtatia.sdk.marchcompose.extensions.observe

@RunWith(RobolectricTestRunner::class)
class KitScreenTest {

    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun collectRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stopCollecting() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes(): List<SemanticsNode> = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun node(tag: String): SemanticsNode = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun text(tag: String): String = nodes()
        .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsProperties.Text].joinToString { it.text }

    @Test
    fun alertDialogShowsItsTextsAndAPositiveClickClosesIt() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var shown by remember { mutableStateOf(true) }
            YooTheme {
                if (shown) {
                    YmAlertDialog(
                        title = "Delete card?",
                        text = "The card will be removed",
                        actionPositiveText = "Delete",
                        actionNegativeText = "Cancel",
                        onPositiveClick = { clicks += "positive" },
                        onNegativeClick = { clicks += "negative" },
                        onDismissRequest = { clicks += "dismiss"; shown = false },
                    )
                }
            }
        }
        idle()

        assertEquals("Delete card?", text("YmAlertDialog.title"))
        assertEquals("The card will be removed", text("YmAlertDialog.text"))
        assertEquals("Delete", text("YmAlertDialog.actionPositive"))

        node("YmAlertDialog.actionPositive").config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(listOf("positive", "dismiss"), clicks)
        assertTrue(nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "YmAlertDialog.title" })
    }

    @Test
    fun aNoticeSentThroughTheChannelIsShownOnceInTheHost() {
        val notices = Channel<Notice>(Channel.UNLIMITED)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            YooTheme {
                val hostState = remember { SnackbarHostState() }
                val service = rememberNoticeService(hostState)
                notices.observe { notice -> notice.show(service) }
                NoticeHost(hostState, service)
            }
        }
        idle()
        assertTrue(nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "Notice.text" })

        notices.trySend(Notice.alert("Card declined"))
        idle()

        assertEquals("Card declined", text("Notice.text"))
        assertTrue(notices.isEmpty)
    }

    @Test
    fun aCodeTypedIntoTheCodeInputIsPassedOnAndShownInItsCells() {
        val codes = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var code by remember { mutableStateOf("") }
            YooTheme {
                ConfirmCodeInputView(
                    value = code,
                    modifier = Modifier.testTag("codeInput"),
                    codeLength = 4,
                    onCodeChanged = { codes += it; code = it },
                )
            }
        }
        idle()

        node("codeInput").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4721"))
        idle()

        assertEquals(listOf("4721"), codes)
        val cell = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "CharView.3" }
        assertEquals("1", cell.children.first().config[SemanticsProperties.Text].joinToString { it.text })
    }

    @Test
    fun aHeadlineAListItemWithItsRightElementAndAPopupShowTheirTextsAndTakeTaps() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var popup by remember { mutableStateOf(true) }
            YooTheme {
                Column {
                    HeadlinePrimaryActionView(title = "Cards", action = "All", onClick = { clicks += "all" })
                    ListItem(
                        element = ContentElement.Default("Visa 4242"),
                        rightElement = RightElement.Detail("100 RUB"),
                        onClick = { clicks += "row" },
                    )
                    ItemTagProgressView(title = "Savings", value = "5%", progress = 0.5f)
                    ItemCopyView(title = "Card number", value = "4242", onClick = { clicks += "copy" })
                }
                if (popup) {
                    PopupDialog(
                        content = PopupContent.Default(title = "Card added", description = "Pay with it now", actionText = "Done"),
                        onDismissRequest = { clicks += "dismiss"; popup = false },
                        onActionClick = { clicks += "done" },
                        onCancelClick = { clicks += "cancel" },
                    )
                }
            }
        }
        idle()

        assertEquals("Cards", text("Headline.title"))
        assertEquals("Visa 4242, 100 RUB", text("ListItem.root"))
        assertEquals("5%", text("ChipView"))
        assertEquals("Card number, 4242", text("ItemTextView.root"))
        assertTrue(SemanticsProperties.Disabled in node("ItemTextView.root").config)
        assertEquals("Card added", text("PopupDialog.title"))
        assertEquals("Pay with it now", text("PopupDialog.description"))

        node("Headline.action").config[SemanticsActions.OnClick].action!!.invoke()
        node("ListItem.root").config[SemanticsActions.OnClick].action!!.invoke()
        node("Button.button").config[SemanticsActions.OnClick].action!!.invoke()
        node("PopupDialog.actionClose").config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(listOf("all", "row", "done", "cancel", "dismiss"), clicks)
        assertTrue(nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "PopupDialog.title" })
    }

    @Test
    fun theTextInputPassesTypedTextOnShowsItsErrorAndItsActionWhileVisible() {
        val typed = mutableListOf<String>()
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var value by remember { mutableStateOf("") }
            YooTheme {
                TextInputView(
                    value = value,
                    onValueChange = { typed += it; value = it },
                    helperText = "Eight characters or more",
                    errorText = if (value.length in 1..7) "Too short" else null,
                    actionOptions = ActionOptions(painterResource(R.drawable.ic_show_m), { taps += "show" }, { value.isNotEmpty() }),
                )
            }
        }
        idle()
        assertEquals("Eight characters or more", text("TextInputView.caption"))
        assertTrue(nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "TextInputView.action" })

        node("TextInputView.field").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        idle()

        assertEquals(listOf("secret"), typed)
        assertEquals("Too short", text("TextInputView.caption"))
        node("TextInputView.action").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("show"), taps)
    }
}
