/*
 * Result subtype bundling process type, process id and phone, all of them non-null.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.ProcessType

internal data class SetPhone(
    val processType: ProcessType,
    val processId: String,
    val phone: String
) : PhoneEnterResult()
