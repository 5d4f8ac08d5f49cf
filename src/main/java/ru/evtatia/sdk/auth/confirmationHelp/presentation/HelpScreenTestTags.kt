package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.annotation.VisibleForTesting

/**
 * Test tags for the Help Screen components.
 */
@VisibleForTesting
internal object HelpScreenTestTags {

    /**
     * Tag of the title text element.
     */
    const val TITLE_TEXT = "HelpScreenTestTags.titleText"

    /**
     * Tag of the description text element.
     */
    const val DESCRIPTION_TEXT = "HelpScreenTestTags.descriptionText"

    /**
     * Tag of the support button element.
     */
    const val SUPPORT_BUTTON = "HelpScreenTestTags.supportButton"
}
