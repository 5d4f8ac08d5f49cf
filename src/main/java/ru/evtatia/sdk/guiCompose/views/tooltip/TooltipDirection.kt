package ru.evtatia.sdk.guiCompose.views.tooltip

/**
 * Directions of displaying the pop-up tooltip.
 *
 * @property Top position above the anchor.
 * @property Bottom position below the anchor.
 */
enum class TooltipDirection {
    /**
     * Each value also sets which way the arrow in TooltipArrowShape points.
     */
    Top,
    Bottom
}
