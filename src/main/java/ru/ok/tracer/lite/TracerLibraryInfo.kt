/*
 * Holder for a library's package, version, build id and environment.
 */
package ru.ok.tracer.lite

class TracerLibraryInfo(
    packageName: String,
    versionName: String,
    buildUuid: String?,
    environment: String?,
)
