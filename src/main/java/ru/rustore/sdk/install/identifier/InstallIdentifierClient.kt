package ru.rustore.sdk.install.identifier

import ru.rustore.sdk.install.identifier.internal.InstallIdentifierController
import ru.rustore.sdk.install.identifier.internal.di.ServiceLocator
import ru.rustore.sdk.install.identifier.model.InstallIdentifierException
import ru.rustore.sdk.install.identifier.model.InstallationId

/**
 * Клиент для получения идентификатора установки приложения из RuStore.
 */
public class InstallIdentifierClient internal constructor(
    private val controller: InstallIdentifierController
) {

    /**
     * Идентификатор установки приложения.
     */
    public val installationId: InstallationId
        get() = controller.getInstallationId()

    /**
     * Each read of instance asks the ServiceLocator singleton again, so nothing is cached in this
     * class.
     */
    public companion object {

        /**
         * Клиент для получения идентификатора установки приложения из RuStore.
         */
        public val instance: InstallIdentifierClient
            // Declared so that Java callers see ClientNotCreated as a checked exception when the
            // shared client cannot be obtained.
            @Throws(InstallIdentifierException.ClientNotCreated::class)
            get() = ServiceLocator.getInstance().getInstallIdentifierClient()
    }
}
