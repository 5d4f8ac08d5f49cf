package ru.evtatia.sdk.auth.select

/** The expiry dialog's action: start the process again. */
internal data object DismissAction : SelectEvent()
