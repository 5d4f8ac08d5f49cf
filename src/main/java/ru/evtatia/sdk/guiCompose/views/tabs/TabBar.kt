/*
 * Draws a themed tab strip with a horizontal pager below it. SmallTabBar and TabBar differ only in
 * the title text style they pass to the private BaseTabBar. One remembered index state drives the
 * selected tab and the indicator position, and is kept in step with the pager's page.
 * Tapping a tab writes that index, and tabs and content are paired by position.
 */
package ru.evtatia.sdk.guiCompose.views.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.api.model.ComposeHelpers
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Табы и контент под ним
 *
 * @param tabs Заголовок таба
 * @param content контент под табом (через HorizontalPager)
 * @param textStyle стиль заголовка вкладки
 * @param hasDivider есть ли под вкладками разделитель
 *
 * @see HorizontalPager
 */
@Composable
private fun BaseTabBar(
    tabs: List<String>,
    content: List<@Composable () -> Unit>,
    textStyle: TextStyle,
    hasDivider: Boolean = false,

    ) {
    // The first tab is selected on first composition, and remember keeps the choice across
    // recompositions. The tabs list must not be empty, because the indicator reads tabPositions at
    // this index, which starts at 0.
    val tabIndexState = remember { mutableStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator is moved to the selected tab's bounds, is 2 dp high and takes its color
        // from ComposeHelpers.
        TabRow(
            modifier = Modifier.fillMaxWidth(),
            selectedTabIndex = tabIndexState.value,
            backgroundColor = YooTheme.colors.theme.tintBg,
            indicator = { tabPositions ->
                val currentTabPosition = tabPositions[tabIndexState.value]
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(currentTabPosition),
                    height = 2.dp,
                    color = ComposeHelpers.indicatorColor(YooTheme)
                )
            },
            divider = {
                if (hasDivider) {
                    // When hasDivider is false, the divider slot stays empty.
                    TabRowDefaults.Divider()
                }
            }
        ) {
            // Each onClick captures its own index, so tapping the third tab writes 2 and
            // recomposes the row, the indicator and the pager.
            tabs.forEachIndexed { index, text ->
                Tab(
                    selected = tabIndexState.value == index,
                    onClick = {
                        tabIndexState.value = index
                    },
                    text = {
                        TabBarTitle(textStyle = textStyle, titleText = text)
                    },
                    selectedContentColor = ComposeHelpers.selectedTabColor(YooTheme),
                    unselectedContentColor = YooTheme.colors.type.ghost
                )
            }
        }

        // The pager has one page per tab.
        val pagerState = rememberPagerState(
            pageCount = { tabs.size },
            initialPage = 0,
            initialPageOffsetFraction = 0f
        )

        LaunchedEffect(tabIndexState.value) {
            if (pagerState.currentPage != tabIndexState.value) pagerState.animateScrollToPage(tabIndexState.value)
        }
        LaunchedEffect(pagerState.settledPage) {
            tabIndexState.value = pagerState.settledPage
        }

        HorizontalPager(
            state = pagerState,
        ) { page ->
            // Each page draws the lambda at its own page index, so content needs an entry for
            // every tab.
            content[page]()
        }
    }
}

/**
 * Табы и контент под ним
 *
 * @param tabs Заголовок таба
 * @param content контент под табом (через HorizontalPager)
 * @param hasDivider есть ли под вкладками разделитель
 *
 * @see HorizontalPager
 */
@Composable
fun SmallTabBar(
    tabs: List<String>,
    content: List<@Composable () -> Unit>,
    hasDivider: Boolean = false,
) {
    // Uses caption1 as the title style.
    BaseTabBar(
        tabs = tabs,
        content = content,
        hasDivider = hasDivider,
        textStyle = YooTheme.typography.caption1
    )
}

/**
 * Табы и контент под ним
 *
 * @param tabs Заголовок таба
 * @param content контент под табом
 * @param hasDivider есть ли под вкладками разделитель
 *
 * @see HorizontalPager
 */
@Composable
fun TabBar(
    tabs: List<String>,
    content: List<@Composable () -> Unit>,
    hasDivider: Boolean = false
) {
    // Uses title3 as the title style.
    BaseTabBar(
        tabs = tabs,
        content = content,
        hasDivider = hasDivider,
        textStyle = YooTheme.typography.title3
    )
}
