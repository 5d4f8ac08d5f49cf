/*
 * Declares accessors for build metadata: build UUID, environment, namespace and version name.
 */
package ru.ok.tracer.manifest;

public interface BuildInfo {
    String buildUuid();

    String environment();

    String namespace();

    String versionName();
}
