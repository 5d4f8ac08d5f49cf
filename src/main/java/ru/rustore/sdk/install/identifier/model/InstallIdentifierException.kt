package ru.rustore.sdk.install.identifier.model

import ru.rustore.sdk.core.exception.RuStoreException

sealed class InstallIdentifierException(message: String) : RuStoreException(message) {

    /** InstallIdentifierClient.instance was read before InstallIdentifierClientProvider.provide. */
    class ClientNotCreated :
        InstallIdentifierException("Call InstallIdentifierClientProvider().provide(context) first")
}
