package ru.fp.sdk.corext

/**
 * Each call builds a new ComponentFactory from the two holders.
 */
internal class ConfigFactoryLambda2(
    val hostState: ConfigBundle,
    val stateHolder: ConfigSource2,
) : () -> ru.fp.sdk.corext.ComponentFactory {
    /**
     * cacheLazy and holderLazy are resolved now; the other lazy values are passed unresolved and
     * stay lazy.
     */
    public override fun invoke(): ru.fp.sdk.corext.ComponentFactory =
        ru.fp.sdk.corext.ComponentFactory(
            stateOwner = hostState.settings,
            contextRef = hostState.context,
            cacheStore = stateHolder.cacheLazy.value,
            settingsPrefs = hostState.preferences,
            recordLogger = hostState.logger,
            storagePrefs = hostState.mainStore,
            pluginSettings = hostState.engineLazy,
            controllerHolder = hostState.clockLazy,
            errorHandler = hostState.errorHandlerLazy,
            legacyPreferences = stateHolder.prefs,
            asyncQueue = hostState.holderLazy.value.value,
            stateMachine = hostState.syncControllerLazy,
            recoveryManager = hostState.recoveryManagerLazy,
            initialRecordCount = hostState.initialRecordCount,
        )
}
