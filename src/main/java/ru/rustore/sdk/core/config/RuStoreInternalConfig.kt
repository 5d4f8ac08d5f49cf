package ru.rustore.sdk.core.config

/** Which SDK flavour makes the calls (a plain app, or an engine plugin naming itself). */
data class SdkType(val value: String)

class RuStoreInternalConfig private constructor(val sdkType: SdkType) {
    companion object {
        /** Reads "type" from the plugin's settings; without it the calls are the plain SDK's. */
        fun create(internalConfig: Map<String, Any?>?): RuStoreInternalConfig =
            RuStoreInternalConfig(SdkType(internalConfig?.get("type")?.toString() ?: "KOTLIN"))
    }
}
