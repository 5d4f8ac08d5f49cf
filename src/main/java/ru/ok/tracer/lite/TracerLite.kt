/*
 * Sets up tracing state for one library package. Manifest build info and library metadata resolve
 * lazily, on first access. Tag storage, the drop holder, the HTTP client holder, executors and
 * limits are created eagerly from the context and package name.
 */
package ru.ok.tracer.lite

import android.content.Context
import android.util.Log
import com.facebook.appevents.codeless.d
import kotlin.LazyThreadSafetyMode.PUBLICATION
import ru.ok.tracer.base.inject.ProviderFactory
import ru.ok.tracer.lite.limits.TracerLiteLimits
import ru.ok.tracer.lite.upload.TracerDropHolder
import ru.ok.tracer.lite.upload.TracerLiteHttpClientHolder
import ru.ok.tracer.lite.utils.TracerExecutorsHolder
import ru.ok.tracer.manifest.BuildInfo

class TracerLite @JvmOverloads constructor(
    context: Context,
    private val libraryPackageName: String,
    configuration: Configuration = Configuration(Configuration.Builder()),
) {

    private val appContext: Context = context.applicationContext

    /**
     * PUBLICATION mode allows concurrent threads to run this lookup, and the first stored result
     * is kept. Any exception is logged and turned into null.
     */
    val manifestInfo = lazy<BuildInfo?>(PUBLICATION) {
        try {
            d.C(libraryPackageName)
        } catch (e: Exception) {
            Log.e("Tracer", "Could not find manifest for library $libraryPackageName")
            null
        }
    }

    /**
     * Reading this forces manifestInfo. Without a manifest, the version is "NA" and the build id
     * and environment are null.
     */
    val libraryInfo = lazy(PUBLICATION) {
        val info = manifestInfo.value
        TracerLibraryInfo(
            packageName = libraryPackageName,
            versionName = info?.versionName() ?: "NA",
            buildUuid = info?.buildUuid(),
            environment = info?.environment()
        )
    }

    val tagsStorage = TagsStorageLite(configuration.maxKeysCount)

    private val dropHolder = TracerDropHolder(context, libraryPackageName)

    private val httpClientHolder = TracerLiteHttpClientHolder(
        context,
        libraryPackageName,
        configuration.trafficStatsTag,
    )

    private val executors = TracerExecutorsHolder(null, libraryPackageName)

    val limits = TracerLiteLimits(context, libraryPackageName)

    /**
     * Copies the builder's values. The builder's fields cannot be changed, so every configuration
     * carries tag -1 and a limit of 30 keys.
     */
    class Configuration(builder: Builder) {

        val trafficStatsTag = builder.trafficStatsTag

        val maxKeysCount = builder.maxKeysCount

        class Builder {

            private val apiUrlProvider = ProviderFactory.simpleProvider("https://sdk-api.apptracer.ru")

            private val emptyProvider = ProviderFactory.simpleProvider(null)

            val trafficStatsTag: Int = -1


            val maxKeysCount = 30
        }

        companion object
    }
}
