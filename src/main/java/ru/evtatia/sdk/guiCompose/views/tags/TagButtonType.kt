package ru.evtatia.sdk.guiCompose.views.tags

/**
 * The look of a tag button: on a normal background or on an inverse one.
 */
enum class TagButtonType { NORMAL, INVERSE }
