package ru.evtatia.sdk.auth.transferData

import android.content.Context
import ru.evtatia.sdk.auth.Config

/**
 * What a host app hands on to the sign-in: its context and the sign-in's configuration.
 */
class TransferDataRepository(val context: Context, val config: Config)
