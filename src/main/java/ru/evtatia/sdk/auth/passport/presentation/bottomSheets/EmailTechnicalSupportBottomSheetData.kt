/*
 * Carries a single non-null explanation string for a bottom sheet.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

internal data class EmailTechnicalSupportBottomSheetData(
    val explanationText: String,
)
