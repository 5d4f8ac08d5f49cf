/*
 * Holds the test tag string that identifies the progress view.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

object VkIdScreenTestTags {
    const val VKID_SCREEN_PROGRESS = "VkIdScreenTestTags.progress"
}
