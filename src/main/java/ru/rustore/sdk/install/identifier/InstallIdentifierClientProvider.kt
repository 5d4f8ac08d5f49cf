package ru.rustore.sdk.install.identifier

import android.content.Context
import ru.rustore.sdk.install.identifier.internal.di.ServiceLocator

/**
 * Провайдер клиента для получения идентификатора установки приложения из RuStore.
 */
public class InstallIdentifierClientProvider {

    /**
     * Инициализация клиента для получения идентификатора установки приложения из RuStore.
     *
     * @param applicationContext Контекст приложения.
     */
    public fun provide(applicationContext: Context): InstallIdentifierClient {
        // Every call builds a new ServiceLocator from the given context and returns that locator's
        // client.
        return ServiceLocator.ServiceLocatorInstanceFactory()
            .create(applicationContext)
            .getInstallIdentifierClient()
    }
}
