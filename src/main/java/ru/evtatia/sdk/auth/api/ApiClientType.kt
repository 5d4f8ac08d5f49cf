package ru.evtatia.sdk.auth.api

/** The client app a registration is started for. */
enum class ApiClientType { WALLET, CHECKOUT, CORPORATE_BANKING }
