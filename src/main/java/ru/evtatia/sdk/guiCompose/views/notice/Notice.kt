package ru.evtatia.sdk.guiCompose.views.notice

/**
 * A short message shown at the bottom of a screen; its [type] picks the look.
 */
data class Notice(val message: String, val type: Type) {

    enum class Type { INFO, SUCCESS, ERROR }

    companion object {
        fun info(message: String) = Notice(message, Type.INFO)

        fun success(message: String) = Notice(message, Type.SUCCESS)

        fun alert(message: String) = Notice(message, Type.ERROR)

        fun error(message: String) = Notice(message, Type.ERROR)
    }
}
