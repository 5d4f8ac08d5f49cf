/*
 * Domain bank app whose fields each hold a typed wrapper instead of a raw string.
 */
package ru.rustore.sdk.pay.internal.bank.domain

import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.pay.model.Url

internal data class BankApp(
    val name: AppName,
    val logoUrl: Url,
    val packageName: PackageName,
    val schema: BankSchema,
)
