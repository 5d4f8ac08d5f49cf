/*
 * Maps a BuildInfo instance to the name of its runtime class.
 */
package ru.ok.tracer.base.manifest

import ru.ok.tracer.manifest.BuildInfo

object ManifestClassNameFunction : (BuildInfo) -> String {

    override fun invoke(buildInfo: BuildInfo): String {
        return buildInfo.javaClass.name
    }
}
