/*
 * Suspending adapter that passes each effect unchanged to the handler.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdEffect

internal suspend fun VkIdEffectCollector(
    event: VkIdEffect,
    handler: (VkIdEffect) -> Unit
) {
    handler.invoke(event)
}
