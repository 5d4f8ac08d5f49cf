/*
 * Formats display metrics with height first, for example 2400x1080 for a portrait screen 1080
 * pixels wide.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

internal class ScreenSizeProvider(private val owner: DeviceProperties) : Function0<String> {
    override fun invoke(): String = owner.context.resources.displayMetrics.run {
        return "${this.heightPixels}x${this.widthPixels}"
    }
}
