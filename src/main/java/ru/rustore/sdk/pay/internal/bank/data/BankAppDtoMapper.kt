/*
 * Converts parsed bank app DTOs into domain BankApp values one by one, keeping list order.
 */
package ru.rustore.sdk.pay.internal.bank.data

import ru.rustore.sdk.pay.internal.bank.domain.AppName
import ru.rustore.sdk.pay.internal.bank.domain.BankApp
import ru.rustore.sdk.pay.internal.bank.domain.BankSchema
import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.pay.model.Url

internal class BankAppDtoMapper(
    private val mapper: BankAppsRepository
) : (List<BankAppDto>) -> List<BankApp> {
    /**
     * Empty input gives an empty list; a blank name or schema makes AppName or BankSchema throw,
     * which fails the whole call.
     */
    override operator fun invoke(dtos: List<BankAppDto>): List<BankApp> {
        return dtos.map { dto ->
            BankApp(
                AppName(dto.name),
                Url(dto.logoUrl),
                PackageName(dto.packageName),
                BankSchema(dto.schema)
            )
        }
    }
}
