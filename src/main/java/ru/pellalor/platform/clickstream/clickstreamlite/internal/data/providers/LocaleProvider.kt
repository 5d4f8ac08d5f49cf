/*
 * Gives the language code of the first locale in the current configuration, for example "en" for
 * en_US, or UNKNOWN when the list is empty.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

internal class LocaleProvider(private val owner: ProviderHolder) : Function0<String> {
    override fun invoke(): String {
        val localeList = owner.context.resources.configuration.locales

        return if (localeList.isEmpty) "UNKNOWN" else localeList[0].language
    }
}
