/*
 * Converts a LocalInstallIdentifier to and from a JSON string with three fields: installation id,
 * version code as a long, and installation date. mapToDto and mapToModel share the same keys, so a
 * string written by one reads back through the other.
 */
package ru.rustore.sdk.install.identifier.internal.data

import org.json.JSONObject
import ru.rustore.sdk.install.identifier.internal.domain.LocalInstallIdentifier
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode

internal class LocalInstallIdentifierMapper {

    private companion object {
        const val INSTALLATION_ID_KEY = "installationId"
        const val VERSION_CODE_KEY = "versionCode"
        const val INSTALLATION_DATE_KEY = "installationDate"
    }

    fun mapToDto(model: LocalInstallIdentifier): String {
        val jsonObject = JSONObject()
        with(jsonObject) {
            put(INSTALLATION_ID_KEY, model.installationId)
            put(VERSION_CODE_KEY, model.versionCode.value)
            put(INSTALLATION_DATE_KEY, model.installationDate)
        }
        return jsonObject.toString()
    }

    fun mapToModel(data: String): LocalInstallIdentifier? {
        // Malformed JSON, a missing key or a non-numeric number field makes the whole parse return
        // null rather than a partial model.
        return runCatching {
            val jsonObject = JSONObject(data)
            LocalInstallIdentifier(
                installationId = jsonObject.getString(INSTALLATION_ID_KEY),
                versionCode = VersionCode(
                    value = jsonObject.getLong(VERSION_CODE_KEY)
                ),
                installationDate = jsonObject.getLong(INSTALLATION_DATE_KEY)
            )
        }.getOrNull()
    }
}
