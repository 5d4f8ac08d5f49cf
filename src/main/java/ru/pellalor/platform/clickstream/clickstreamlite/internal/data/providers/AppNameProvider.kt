/*
 * Returns the application's label. It resolves the string resource when a label resource id is
 * set; when the id is 0, it returns the non-localized label text.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

internal class AppNameProvider(private val owner: DeviceProperties) : Function0<String> {
    override fun invoke(): String {
        val labelRes: Int = owner.context.applicationInfo.labelRes

        return if (labelRes == 0)
            owner.context.applicationInfo.nonLocalizedLabel.toString() else owner.context.getString(labelRes)
    }
}
